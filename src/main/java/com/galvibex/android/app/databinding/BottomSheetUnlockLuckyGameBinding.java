/*
 * Gives typed access to the ten views of the bottom_sheet_unlock_lucky_game layout, including a
 * text input, several text views and the app's ButtonView. The concrete subclass supplies the
 * views, and the constructor copies them once into final public fields. Both inflate methods take
 * a parent and an attach flag and forward to inflateInternal with this layout's resource id. The
 * shorter method fills in DataBindingUtil's default component.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.button.ButtonView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BottomSheetUnlockLuckyGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView luckyImage;

  /**
   * Typed as TextInputEditText, so the Material text-field methods are available directly on the
   * field.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  /**
   * An app ButtonView, not a platform Button, so its own API applies.
   */
  @NonNull
  public final ButtonView confirmButton;

  @NonNull
  public final TextView footerText;

  /**
   * Each view is assigned by position, so a subclass must pass them in exactly this order or
   * fields would receive the wrong view.
   */
  protected BottomSheetUnlockLuckyGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, ImageView icon, FrameLayout container,
      ImageView luckyImage, TextInputEditText inputField, TextView titleText, TextView subtitleText,
      TextView messageText, ButtonView confirmButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.luckyImage = luckyImage;
    this.inputField = inputField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.footerText = footerText;
  }

  @NonNull
  public static BottomSheetUnlockLuckyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnlockLuckyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller is responsible for adding getRoot() to a parent; with
    // true, root must be the parent to attach to.
    return inflateInternal(inflater, R.layout.bottom_sheet_unlock_lucky_game, root, attachToRoot, component);
  }
}
