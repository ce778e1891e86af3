/*
 * Exposes the root frame and upgrade icon of the bottom_sheet_mining_upgrade_info layout and holds
 * one MiningUpgrade variable, set through setUpgrade. inflate forwards the default binding
 * component to ViewDataBinding.inflateInternal, which returns the concrete binding with a detached
 * root.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.mining.MiningUpgrade;

public abstract class BottomSheetMiningUpgradeInfoBinding extends ViewDataBinding {
  /**
   * Current upgrade variable; it is null until setUpgrade is called.
   */
  @Bindable
  protected MiningUpgrade mUpgrade;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView upgradeIcon;

  protected BottomSheetMiningUpgradeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, ImageView upgradeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.upgradeIcon = upgradeIcon;
  }

  /**
   * Implemented by the concrete subclass; null is permitted.
   */
  public abstract void setUpgrade(@Nullable MiningUpgrade upgrade);

  @NonNull
  public static BottomSheetMiningUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMiningUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached because the parent is null and attachToParent is false.
    return ViewDataBinding.<BottomSheetMiningUpgradeInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_mining_upgrade_info, null, false, component);
  }
}
