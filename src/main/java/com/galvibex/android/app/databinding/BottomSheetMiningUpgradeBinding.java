/*
 * Declares typed final fields for the bottom_sheet_mining_upgrade layout, plus the inflate entry
 * points that build it. BottomSheetMiningUpgradeBindingImpl is the concrete binding that fills
 * these fields. There, contentFrame receives the tagged view in slot 0 and rootLayout the view
 * with id actionBarLayout, so the field names do not follow the tree. No variables are declared;
 * the upgrade list and balance bar are driven through the fields.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class BottomSheetMiningUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView upgradeRecycler;

  @NonNull
  public final UserBalanceActionBar userBalanceBar;

  protected BottomSheetMiningUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, FrameLayout contentFrame,
      LoadingView loadingView, RecyclerView upgradeRecycler, UserBalanceActionBar userBalanceBar) {
    // BottomSheetMiningUpgradeBindingImpl passes 0 for _localFieldCount, since it tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.loadingView = loadingView;
    this.upgradeRecycler = upgradeRecycler;
    this.userBalanceBar = userBalanceBar;
  }

  @NonNull
  public static BottomSheetMiningUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMiningUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the concrete binding for bottom_sheet_mining_upgrade with its root detached, because
    // no parent is given.
    return ViewDataBinding.<BottomSheetMiningUpgradeBinding>inflateInternal(inflater, R.layout.bottom_sheet_mining_upgrade, null, false, component);
  }
}
