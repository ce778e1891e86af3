/*
 * Exposes typed references to the dialog title, difficulty view and reload button of the
 * layout_dialog_no_internet_game_failed layout, and inflates that layout into a binding. The two
 * inflate overloads both end in ViewDataBinding.inflateInternal with this layout's id, the shorter
 * one adding DataBindingUtil's default component. The protected constructor just keeps the views a
 * subclass located.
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

public abstract class LayoutDialogNoInternetGameFailedBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final ButtonView reloadButton;

  /**
   * The views are stored exactly as passed, so a subclass must hand them over in this parameter
   * order.
   */
  protected LayoutDialogNoInternetGameFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogTitleView dialogTitle, MissionDifficultyView difficultyView,
      ButtonView reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.difficultyView = difficultyView;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static LayoutDialogNoInternetGameFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDialogNoInternetGameFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated root view gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutDialogNoInternetGameFailedBinding>inflateInternal(inflater, R.layout.layout_dialog_no_internet_game_failed, root, attachToRoot, component);
  }
}
