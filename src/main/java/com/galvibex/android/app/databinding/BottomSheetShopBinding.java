/*
 * Gives typed access to the views of the bottom_sheet_shop layout, so callers can use them without
 * calling findViewById. The static inflate methods inflate that layout through the data binding
 * library and return a concrete subclass. That subclass's constructor fills the four final view
 * fields exactly once.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;

public abstract class BottomSheetShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView myBalanceGems;

  /**
   * The view arguments arrive already found and cast by the subclass, and _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected BottomSheetShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ImageView closeButton, RecyclerView list, TextView myBalanceGems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.closeButton = closeButton;
    this.list = list;
    this.myBalanceGems = myBalanceGems;
  }

  @NonNull
  public static BottomSheetShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add getRoot() to a dialog or parent itself.
    return inflateInternal(inflater, R.layout.bottom_sheet_shop, null, false, component);
  }
}
