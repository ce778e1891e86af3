/*
 * Binds the lucky-game screen layout, fragment_lucky_game, exposing an image, a swipe-refresh
 * layout around a RecyclerView, a loading view and a UserBalanceActionBar. It also declares two
 * layout variables, a LuckyGameViewModel and the LuckyGameFragment itself. Both setters are
 * abstract, so a concrete subclass stores each value in its protected @Bindable field. The inflate
 * methods take a parent and an attach flag and forward both to ViewDataBinding.inflateInternal.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.LuckyGameFragment;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.MySwipeRefreshLayout;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.viewModel.LuckyGameViewModel;

public abstract class FragmentLuckyGameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final UserBalanceActionBar actionBar;

  /**
   * This field stays null until setViewModel is called.
   */
  @Bindable
  protected LuckyGameViewModel viewModel;

  /**
   * Holds the owning fragment, set through setFragment, so the layout can refer to it.
   */
  @Bindable
  protected LuckyGameFragment fragment;

  protected FragmentLuckyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MySwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
      LoadingView loadingView, UserBalanceActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBar = actionBar;
  }

  @NonNull
  public static FragmentLuckyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component. Pass attachToParent false when the root is
    // returned from onCreateView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout parameters; the root is attached to it only if
    // attachToParent is true.
    return ViewDataBinding.<FragmentLuckyGameBinding>inflateInternal(inflater, R.layout.fragment_lucky_game, parent, attachToParent, component);
  }

  /**
   * Both setters accept null, which leaves the matching variable empty.
   */
  public abstract void setViewModel(@Nullable LuckyGameViewModel viewModel);

  public abstract void setFragment(@Nullable LuckyGameFragment fragment);
}
