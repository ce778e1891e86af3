/*
 * Gives the mining-storage upgrade dialog typed, non-null references to the views of
 * fragment_dialog_upgrade_mining_storage_capacity. These include the title, coin and arrow icons,
 * the storage icon, the capacity text, the upgrade icon and a progress bar, the upgrade button and
 * price text, the balance icon and text, and a UserBalanceActionBar. The static inflate methods
 * call ViewDataBinding.inflateInternal with that layout id, no parent and no attachment. A
 * concrete subclass hands the fourteen views, in the constructor's order, to the protected
 * constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentDialogUpgradeMiningStorageCapacityBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final DialogTitleView dialogTitle;

  /**
   * A FlexboxLayout from the flexbox library, so its children wrap onto new lines when they don't
   * fit on one.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final ImageView upgradeIcon;

  /**
   * A standard ProgressBar, so its value is set through the platform's setProgress and setMax.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ButtonView upgradeButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceText;

  /**
   * Typed as UserBalanceActionBar so callers can use its own methods without casting.
   */
  @NonNull
  public final UserBalanceActionBar actionBar;

  /**
   * The parameter order must match what a subclass passes, because neighbouring ImageView and
   * TextView parameters share a type and a swap would still compile. _localFieldCount goes to the
   * superclass unchanged.
   */
  protected FragmentDialogUpgradeMiningStorageCapacityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView coinIcon, ImageView arrowIcon,
      DialogTitleView dialogTitle, FlexboxLayout flexLayout, ImageView storageIcon,
      TextView capacityText, ImageView upgradeIcon, ProgressBar progressBar,
      ButtonView upgradeButton, TextView priceText, ImageView balanceIcon, TextView balanceText,
      UserBalanceActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.coinIcon = coinIcon;
    this.arrowIcon = arrowIcon;
    this.dialogTitle = dialogTitle;
    this.flexLayout = flexLayout;
    this.storageIcon = storageIcon;
    this.capacityText = capacityText;
    this.upgradeIcon = upgradeIcon;
    this.progressBar = progressBar;
    this.upgradeButton = upgradeButton;
    this.priceText = priceText;
    this.balanceIcon = balanceIcon;
    this.balanceText = balanceText;
    this.actionBar = actionBar;
  }

  @NonNull
  public static FragmentDialogUpgradeMiningStorageCapacityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogUpgradeMiningStorageCapacityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<FragmentDialogUpgradeMiningStorageCapacityBinding>inflateInternal(inflater, R.layout.fragment_dialog_upgrade_mining_storage_capacity, null, false, component);
  }
}
