/*
 * Exposes the close ButtonView and the DialogTitleView of the fragment_dialog_buy_error layout in
 * two final fields, which a concrete subclass sets through the constructor. The inflate methods
 * inflate that layout with no parent.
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

public abstract class FragmentDialogBuyErrorBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView closeButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  /**
   * The close button comes before the title in the argument list, and each is assigned in that
   * order.
   */
  protected FragmentDialogBuyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView closeButton, DialogTitleView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static FragmentDialogBuyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBuyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller attaches it.
    return inflateInternal(inflater, R.layout.fragment_dialog_buy_error, null, false, component);
  }
}
