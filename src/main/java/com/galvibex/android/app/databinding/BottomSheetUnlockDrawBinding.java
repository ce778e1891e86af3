/*
 * Exposes the views of the bottom_sheet_unlock_draw layout as ten final public fields, which a
 * concrete subclass's constructor sets once. Unlike the shop sheet, both inflate methods take a
 * parent ViewGroup and an attach flag, so the caller decides whether the inflated root joins a
 * parent right away. Each field is marked @NonNull, so code using this binding may read any of
 * them without a null check.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.button.ButtonView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BottomSheetUnlockDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as the Material TextInputEditText, so callers get its text-field API without a cast.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Uses the app's own ButtonView type rather than a platform Button, so callers work with that
   * class's API.
   */
  @NonNull
  public final ButtonView confirmButton;

  /**
   * The argument order must match the order in which the subclass passes the found views, because
   * each is assigned by position.
   */
  protected BottomSheetUnlockDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, ImageView icon, FrameLayout container,
      LinearLayout contentLayout, TextInputEditText inputField, TextView titleText, ImageView image,
      TextView messageText, LinearLayout buttonsLayout, ButtonView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.titleText = titleText;
    this.image = image;
    this.messageText = messageText;
    this.buttonsLayout = buttonsLayout;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static BottomSheetUnlockDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, so most callers need only the
    // three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnlockDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when root is null it cannot be
    // attached, and the layout's root parameters have no parent to be resolved against.
    return inflateInternal(inflater, R.layout.bottom_sheet_unlock_draw, root, attachToRoot, component);
  }
}
