/*
 * Exposes typed references to the six views of the layout_dialog_game_over_failed layout and
 * inflates that layout into a binding object. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's resource id, and the three-argument form
 * supplies DataBindingUtil's default component. The constructor only stores views a subclass has
 * already located, so each field holds whatever view the subclass passed in that position.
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
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.MissionDifficultyView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class LayoutDialogGameOverFailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameOverImage;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * The two ImageView arguments, gameOverImage and secondaryImage, share a type, so the compiler
   * cannot catch them being passed in swapped positions.
   */
  protected LayoutDialogGameOverFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameOverImage, DialogTitleView dialogTitle, MissionDifficultyView difficultyView,
      ImageView secondaryImage, ButtonView actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameOverImage = gameOverImage;
    this.dialogTitle = dialogTitle;
    this.difficultyView = difficultyView;
    this.secondaryImage = secondaryImage;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @NonNull
  public static LayoutDialogGameOverFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDialogGameOverFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDialogGameOverFailedBinding>inflateInternal(inflater, R.layout.layout_dialog_game_over_failed, root, attachToRoot, component);
  }
}
