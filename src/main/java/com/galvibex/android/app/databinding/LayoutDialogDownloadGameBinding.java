/*
 * Binds the layout_dialog_download_game layout and exposes its DialogTitleView,
 * MissionDifficultyView and RewardBoxView as public final fields.
 * LayoutDialogDownloadGameBindingImpl maps the views and passes them to the protected constructor.
 * The static inflate methods create the binding from a LayoutInflater.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.MissionDifficultyView;
import com.galvibex.android.app.view.RewardBoxView;

public abstract class LayoutDialogDownloadGameBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final RewardBoxView rewardBox;

  /**
   * The parameter order is title, difficulty, then reward box. The subclass passes its mapped
   * slots 3, 1 and 2 in that order.
   */
  protected LayoutDialogDownloadGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogTitleView dialogTitle, MissionDifficultyView difficultyView,
      RewardBoxView rewardBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.difficultyView = difficultyView;
    this.rewardBox = rewardBox;
  }

  @NonNull
  public static LayoutDialogDownloadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDownloadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_dialog_download_game through inflateInternal.
    return ViewDataBinding.<LayoutDialogDownloadGameBinding>inflateInternal(inflater, R.layout.layout_dialog_download_game, root, attachToRoot, component);
  }
}
