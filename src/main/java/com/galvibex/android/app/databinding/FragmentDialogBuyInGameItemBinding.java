/*
 * Exposes the views of the fragment_dialog_buy_in_game_item layout: a close button, a title, the
 * item's image, its price text and a buy button. A concrete subclass supplies them, and the
 * constructor stores them once in final fields. The inflate methods inflate without a parent.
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

public abstract class FragmentDialogBuyInGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView closeButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView priceText;

  /**
   * An app ButtonView, like closeButton, so the two buttons share the same API.
   */
  @NonNull
  public final ButtonView buyButton;

  /**
   * Views are assigned by position, so closeButton and buyButton, both ButtonView, must not be
   * swapped by the caller.
   */
  protected FragmentDialogBuyInGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView closeButton, DialogTitleView dialogTitle,
      ImageView itemImage, TextView priceText, ButtonView buyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.itemImage = itemImage;
    this.priceText = priceText;
    this.buyButton = buyButton;
  }

  @NonNull
  public static FragmentDialogBuyInGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBuyInGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, so the caller adds getRoot() to the
    // dialog.
    return inflateInternal(inflater, R.layout.fragment_dialog_buy_in_game_item, null, false, component);
  }
}
