/*
 * Exposes the close ButtonView and DialogTitleView of the fragment_dialog_buy_pending layout in
 * two final fields, which a concrete subclass sets once. Inflation uses no parent, so the caller
 * attaches the root.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogBuyPendingBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView closeButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  /**
   * Arguments are assigned by position, with the close button first and the title second.
   */
  protected FragmentDialogBuyPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView closeButton, DialogTitleView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static FragmentDialogBuyPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBuyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Points at fragment_dialog_buy_pending; the fields match the buy-error binding, but the views
    // come from this separate layout.
    return inflateInternal(inflater, R.layout.fragment_dialog_buy_pending, null, false, component);
  }
}
