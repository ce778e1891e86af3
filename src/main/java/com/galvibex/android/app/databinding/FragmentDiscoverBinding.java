/*
 * Binds the discover screen layout, fragment_discover, exposing a last-winners view, a
 * swipe-refresh layout around a RecyclerView, a loading view, a container and a
 * UserBalanceActionBar. It also declares one layout variable, a Context. setContext is abstract,
 * so a concrete subclass stores the value in the protected field and decides when to rebind.
 * Unlike the dialog bindings, its inflate methods take a parent and an attach flag, which are
 * forwarded to ViewDataBinding.inflateInternal.
 */
package com.galvibex.android.app.databinding;

import android.content.Context;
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

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.MySwipeRefreshLayout;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.game_section.LastWinnersView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {

  @NonNull
  public final LastWinnersView lastWinners;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final UserBalanceActionBar actionBar;

  @Bindable
  protected Context context;

  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastWinnersView lastWinners, MySwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
      LoadingView loadingView, FrameLayout container, UserBalanceActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastWinners = lastWinners;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.container = container;
    this.actionBar = actionBar;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent during inflation. A fragment's
    // onCreateView returning the root should pass false, because the fragment manager attaches it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent, when not null, also supplies the layout parameters for the root even if it is not
    // attached.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, parent, attachToParent, component);
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setContext(@Nullable Context context);
}
