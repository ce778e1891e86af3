/*
 * Exposes the views of the bottom_sheet_with_list layout: a LinearLayout root, a FrameLayout
 * container, a RecyclerView and a UserBalanceActionBar. The inflate methods always inflate without
 * a parent, and the constructor stores the views given to it once in final fields.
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
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class BottomSheetWithListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView list;

  /**
   * Declared as the app's UserBalanceActionBar, so callers use that class's methods rather than a
   * plain view's.
   */
  @NonNull
  public final UserBalanceActionBar balanceBar;

  protected BottomSheetWithListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, FrameLayout listContainer, RecyclerView list,
      UserBalanceActionBar balanceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.listContainer = listContainer;
    this.list = list;
    this.balanceBar = balanceBar;
  }

  @NonNull
  public static BottomSheetWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached, so whoever shows the sheet must
    // attach getRoot().
    return inflateInternal(inflater, R.layout.bottom_sheet_with_list, null, false, component);
  }
}
