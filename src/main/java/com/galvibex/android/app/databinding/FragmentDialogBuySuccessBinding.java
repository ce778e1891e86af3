/*
 * Gives typed access to five views of the fragment_dialog_buy_success layout: a button, a dialog
 * title, an image and two text views. It also inflates that layout. A concrete subclass passes the
 * views it found to the protected constructor, and inflate reaches the library's inflateInternal
 * by way of inflateWithComponent.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView buyButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order than the fields are declared. A subclass must follow this
   * parameter order, because swapping the two TextView arguments still compiles but binds the
   * wrong view.
   */
  protected FragmentDialogBuySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView buyButton, DialogTitleView dialogTitle, ImageView iconImage,
      TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.dialogTitle = dialogTitle;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentDialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBuySuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attachToParent is false, so the root comes back unattached and the
    // caller places it in a container.
    return (FragmentDialogBuySuccessBinding)ViewDataBinding.<FragmentDialogBuySuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_buy_success, null, false, _bindingComponent);
  }
}
