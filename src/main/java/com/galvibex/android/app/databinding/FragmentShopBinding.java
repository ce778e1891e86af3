/*
 * Gives typed access to five views of the fragment_shop layout and keeps one bindable slot for a
 * ShopFragment; there is no view model slot. inflate builds the tree and returns the concrete
 * subclass. That subclass implements setFragment, and getFragment reads back whatever it stored.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.ShopFragment;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final UserBalanceActionBar userBalanceActionBar;

  /**
   * Null until setFragment stores a fragment. Protected so the subclass can assign and read it.
   */
  @Bindable
  protected ShopFragment mFragment;

  /**
   * Each view is stored once in its final field. swipeRefresh is typed as the library
   * SwipeRefreshLayout.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      LoadingView loadingView, UserBalanceActionBar userBalanceActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.loadingView = loadingView;
    this.userBalanceActionBar = userBalanceActionBar;
  }

  public abstract void setFragment(@Nullable ShopFragment fragment);

  @Nullable
  public ShopFragment getFragment() {
    // Returns the fragment last stored through setFragment, or null if none has been set.
    return mFragment;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shop and returns the binding tied to that tree.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }
}
