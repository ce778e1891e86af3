/*
 * Declares the typed view fields for the mission difficulty layout and a static inflate entry
 * point. A concrete subclass supplies the views found in the inflated tree.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

/**
 * Binding for R.layout.view_mission_difficulty_match3: the difficulty's image and label.
 */
public abstract class ViewMissionDifficultyMatch3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView difficultyImage;

  @NonNull
  public final TextView difficultyText;

  /**
   * Stores the two views the subclass located, and passes _localFieldCount on to ViewDataBinding
   * unchanged.
   */
  protected ViewMissionDifficultyMatch3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView difficultyImage, TextView difficultyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.difficultyImage = difficultyImage;
    this.difficultyText = difficultyText;
  }

  @NonNull
  public static ViewMissionDifficultyMatch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the app-wide default binding component. The root and attachToRoot
    // arguments behave as they do in LayoutInflater.inflate.
    return inflateInternal(inflater, R.layout.view_mission_difficulty_match3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
