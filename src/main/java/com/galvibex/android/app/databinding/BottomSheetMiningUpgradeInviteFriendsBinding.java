/*
 * Provides final references to the views of the bottom_sheet_mining_upgrade_invite_friends layout
 * and one MiningUpgrade variable, the same model type used by BottomSheetMiningUpgradeInfoBinding.
 * Callers obtain a binding through inflate, which supplies the default component and delegates to
 * ViewDataBinding.inflateInternal. They then pass the upgrade with setUpgrade, and reach the
 * invite button and images through the fields.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.mining.MiningUpgrade;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class BottomSheetMiningUpgradeInviteFriendsBinding extends ViewDataBinding {
  /**
   * Current upgrade variable, null until setUpgrade runs.
   */
  @Bindable
  protected MiningUpgrade mUpgrade;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ButtonView inviteButton;

  @NonNull
  public final ImageView illustrationImage;

  protected BottomSheetMiningUpgradeInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, ImageView iconImage, TextView titleText,
      ButtonView inviteButton, ImageView illustrationImage) {
    // iconImage and illustrationImage are both ImageViews, so the argument order alone decides
    // which view each field holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.inviteButton = inviteButton;
    this.illustrationImage = illustrationImage;
  }

  /**
   * Abstract; a concrete subclass stores the value, and null is allowed.
   */
  public abstract void setUpgrade(@Nullable MiningUpgrade upgrade);

  @NonNull
  public static BottomSheetMiningUpgradeInviteFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMiningUpgradeInviteFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMiningUpgradeInviteFriendsBinding>inflateInternal(inflater, R.layout.bottom_sheet_mining_upgrade_invite_friends, null, false, component);
  }
}
