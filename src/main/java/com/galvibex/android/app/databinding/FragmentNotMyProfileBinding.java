/*
 * Holds direct references to the views of the fragment_not_my_profile layout, plus two bindable
 * slots: one for a NotMyProfileViewModel and one for a NotMyProfileFragment. A caller gets an
 * instance through inflate, which inflates that layout and returns a concrete subclass. That
 * subclass's constructor receives the views already located in the tree and passes them up to this
 * class. The view fields are final and set once in the constructor. The two bindable fields change
 * only through setViewModel and setFragment, which the subclass implements.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.NotMyProfileFragment;
import com.galvibex.android.app.view.BackActionBarView;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.MultiplyView;
import com.galvibex.android.app.view.MySwipeRefreshLayout;
import com.galvibex.android.app.view.ProfileHeaderView;
import com.galvibex.android.app.viewModel.NotMyProfileViewModel;

public abstract class FragmentNotMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBarView backActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProfileHeaderView profileHeader;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MultiplyView multiplyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * Protected so the implementing subclass can read it when its binding code runs. It stays null
   * until setViewModel stores a model.
   */
  @Bindable
  protected NotMyProfileViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel: null until setFragment stores a fragment.
   */
  @Bindable
  protected NotMyProfileFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed local fields. Each view
   * argument is stored as given in the final field of the same name.
   */
  protected FragmentNotMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBarView backActionBar, RecyclerView recyclerView, ProfileHeaderView profileHeader,
      LoadingView loadingView, MultiplyView multiplyView, NestedScrollView scrollView,
      TextView textView, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backActionBar = backActionBar;
    this.recyclerView = recyclerView;
    this.profileHeader = profileHeader;
    this.loadingView = loadingView;
    this.multiplyView = multiplyView;
    this.scrollView = scrollView;
    this.textView = textView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable NotMyProfileViewModel viewModel);

  public abstract void setFragment(@Nullable NotMyProfileFragment fragment);

  @NonNull
  public static FragmentNotMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component from DataBindingUtil, so callers need
    // not pass one. With attachToRoot true, the inflated view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, typed Object, is passed unchanged to inflateInternal. That call inflates
    // R.layout.fragment_not_my_profile and returns the binding tied to the new view tree.
    return ViewDataBinding.<FragmentNotMyProfileBinding>inflateInternal(inflater, R.layout.fragment_not_my_profile, root, attachToRoot, component);
  }
}
