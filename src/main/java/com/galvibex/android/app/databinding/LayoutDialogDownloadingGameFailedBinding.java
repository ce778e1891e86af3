/*
 * Binds the layout_dialog_downloading_game_failed layout and exposes a DialogTitleView, a
 * MissionDifficultyView and a ButtonView as public final fields. A concrete subclass passes these
 * views to the protected constructor. The static inflate methods produce the binding from a
 * LayoutInflater and an optional parent.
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
import com.galvibex.android.app.view.button.ButtonView;

public abstract class LayoutDialogDownloadingGameFailedBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final ButtonView button;

  /**
   * Assigns the three views to the same-named fields. The field types require a subclass to pass
   * these exact view classes.
   */
  protected LayoutDialogDownloadingGameFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogTitleView dialogTitle, MissionDifficultyView difficultyView,
      ButtonView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.difficultyView = difficultyView;
    this.button = button;
  }

  @NonNull
  public static LayoutDialogDownloadingGameFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDownloadingGameFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_dialog_downloading_game_failed through inflateInternal.
    return ViewDataBinding.<LayoutDialogDownloadingGameFailedBinding>inflateInternal(inflater, R.layout.layout_dialog_downloading_game_failed, root, attachToRoot, component);
  }
}
