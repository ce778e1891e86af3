/*
 * Gives typed access to four views of the fragment_dialog_claim_mining layout and inflates that
 * layout. The views are a button, an amount text, an icon and a dialog title.
 * FragmentDialogClaimMiningBindingImpl supplies the views through the protected constructor.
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

public abstract class FragmentDialogClaimMiningBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView claimButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView minedIcon;

  @NonNull
  public final DialogTitleView titleView;

  /**
   * FragmentDialogClaimMiningBindingImpl passes views in exactly this order: button, amount text,
   * icon, then title view.
   */
  protected FragmentDialogClaimMiningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView claimButton, TextView amountText, ImageView minedIcon,
      DialogTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;
    this.amountText = amountText;
    this.minedIcon = minedIcon;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentDialogClaimMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogClaimMiningBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The root is returned detached, since no parent is given and attachToParent is false.
    return (FragmentDialogClaimMiningBinding)ViewDataBinding.<FragmentDialogClaimMiningBinding>inflateInternal(inflater, R.layout.fragment_dialog_claim_mining, null, false, _bindingComponent);
  }
}
