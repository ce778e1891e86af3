/*
 * Exposes typed references to the continue button, dialog title, difficulty view and exit button
 * of the layout_dialog_paused_mission layout, and inflates that layout into a binding. Both static
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's resource id, the
 * three-argument one passing DataBindingUtil's default component.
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

public abstract class LayoutDialogPausedMissionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView continueButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final ButtonView exitButton;

  /**
   * continueButton and exitButton are both ButtonView, so passing them in swapped order would
   * compile yet wire each name to the other button.
   */
  protected LayoutDialogPausedMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView continueButton, DialogTitleView dialogTitle,
      MissionDifficultyView difficultyView, ButtonView exitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.dialogTitle = dialogTitle;
    this.difficultyView = difficultyView;
    this.exitButton = exitButton;
  }

  @NonNull
  public static LayoutDialogPausedMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDialogPausedMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root.
    return ViewDataBinding.<LayoutDialogPausedMissionBinding>inflateInternal(inflater, R.layout.layout_dialog_paused_mission, root, attachToRoot, component);
  }
}
