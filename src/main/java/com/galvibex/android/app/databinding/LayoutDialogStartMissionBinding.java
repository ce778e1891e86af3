/*
 * Exposes typed references to the dialog title, difficulty view, content FrameLayout, start text
 * and reward box of the layout_dialog_start_mission layout, and inflates that layout into a
 * binding. Both static inflate overloads reach ViewDataBinding.inflateInternal with this layout's
 * resource id; the three-argument one supplies DataBindingUtil's default component. The
 * constructor keeps the views a subclass located, in the order passed.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.MissionDifficultyView;
import com.galvibex.android.app.view.RewardBoxView;

public abstract class LayoutDialogStartMissionBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView startText;

  @NonNull
  public final RewardBoxView rewardBox;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields a subclass
   * watches.
   */
  protected LayoutDialogStartMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogTitleView dialogTitle, MissionDifficultyView difficultyView,
      FrameLayout contentContainer, TextView startText, RewardBoxView rewardBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.difficultyView = difficultyView;
    this.contentContainer = contentContainer;
    this.startText = startText;
    this.rewardBox = rewardBox;
  }

  @NonNull
  public static LayoutDialogStartMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDialogStartMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDialogStartMissionBinding>inflateInternal(inflater, R.layout.layout_dialog_start_mission, root, attachToRoot, component);
  }
}
