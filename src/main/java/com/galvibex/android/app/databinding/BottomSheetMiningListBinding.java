/*
 * Gives typed, final access to the views of the bottom_sheet_mining_list layout: a recycler for
 * the list, a retry button and an action button, a loading view, a balance bar and the layouts
 * around them. No variables are declared, so all content and visibility changes go through the
 * fields directly. inflate(inflater) uses the default binding component. The overload delegates to
 * ViewDataBinding.inflateInternal with no parent, so the caller must attach the returned root.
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
import com.galvibex.android.app.view.button.ButtonView;

public abstract class BottomSheetMiningListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * retryButton and actionButton share the ButtonView type, so only the constructor's argument
   * order keeps them apart.
   */
  @NonNull
  public final ButtonView retryButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final RecyclerView miningRecycler;

  @NonNull
  public final UserBalanceActionBar userBalanceBar;

  @NonNull
  public final LinearLayout footerLayout;

  protected BottomSheetMiningListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, FrameLayout contentFrame,
      ButtonView retryButton, LoadingView loadingView, LinearLayout listLayout,
      FrameLayout bottomFrame, ButtonView actionButton, RecyclerView miningRecycler,
      UserBalanceActionBar userBalanceBar, LinearLayout footerLayout) {
    // Ten views follow _localFieldCount, in the order of the field declarations.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.retryButton = retryButton;
    this.loadingView = loadingView;
    this.listLayout = listLayout;
    this.bottomFrame = bottomFrame;
    this.actionButton = actionButton;
    this.miningRecycler = miningRecycler;
    this.userBalanceBar = userBalanceBar;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static BottomSheetMiningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMiningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With the parent null and attachToParent false, the sheet's root is returned detached.
    return ViewDataBinding.<BottomSheetMiningListBinding>inflateInternal(inflater, R.layout.bottom_sheet_mining_list, null, false, component);
  }
}
