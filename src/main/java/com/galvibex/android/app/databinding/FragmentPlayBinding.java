/*
 * Holds final references to eight views of the fragment_play layout, including two ComposeViews,
 * plus bindable slots for a PlayViewModel and a PlayFragment. A caller gets an instance through
 * inflate, which inflates the layout and returns a concrete subclass. That subclass passes the
 * located views into this constructor. The view fields are assigned once. The two bindable fields
 * change only through setViewModel and setFragment, whose bodies live in the subclass.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.PlayFragment;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.play.RightIconsView;
import com.galvibex.android.app.view.tropical_crush.ProgressionPathView;
import com.galvibex.android.app.viewModel.PlayViewModel;

public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ComposeView primaryComposeView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ComposeView secondaryComposeView;

  @NonNull
  public final ProgressionPathView progressionPathView;

  @NonNull
  public final RightIconsView rightIconsView;

  @NonNull
  public final UserBalanceActionBar userBalanceActionBar;

  /**
   * Protected so the subclass's binding code can read it. It stays null until setViewModel stores
   * a model.
   */
  @Bindable
  protected PlayViewModel mViewModel;

  /**
   * Null until setFragment stores a fragment.
   */
  @Bindable
  protected PlayFragment mFragment;

  /**
   * primaryComposeView and secondaryComposeView share a type. A call that swapped them would still
   * compile but would put each view in the other's field, so argument order matters here.
   */
  protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ComposeView primaryComposeView, FrameLayout frameContainer,
      NestedScrollView scrollView, ComposeView secondaryComposeView,
      ProgressionPathView progressionPathView, RightIconsView rightIconsView,
      UserBalanceActionBar userBalanceActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.primaryComposeView = primaryComposeView;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.secondaryComposeView = secondaryComposeView;
    this.progressionPathView = progressionPathView;
    this.rightIconsView = rightIconsView;
    this.userBalanceActionBar = userBalanceActionBar;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  public abstract void setFragment(@Nullable PlayFragment fragment);

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_play and returns the binding attached to that tree.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, component);
  }
}
