/*
 * Holds final references to ten views of the fragment_team_earnings layout, plus bindable slots
 * for a TeamEarningsViewModel and a TeamEarningsFragment. inflate creates the view tree and
 * returns a concrete subclass. That subclass passes the located views into this constructor and
 * implements the two setters. The view fields never change after construction. The bindable fields
 * are null until their setters run.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.TeamEarningsFragment;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.RewardBoxView;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.viewModel.TeamEarningsViewModel;

public abstract class FragmentTeamEarningsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacerView;

  /**
   * rewardContainer and bannerContainer are both FrameLayouts. They are told apart only by name
   * and by their position in the constructor arguments.
   */
  @NonNull
  public final FrameLayout rewardContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RewardBoxView rewardBoxView;

  @NonNull
  public final RewardedVideoButtonsView rewardedVideoButtons;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final UserBalanceActionBar userBalanceActionBar;

  /**
   * Null until setViewModel stores a model. Protected so the subclass's binding code can read it.
   */
  @Bindable
  protected TeamEarningsViewModel mViewModel;

  /**
   * Null until setFragment stores a fragment.
   */
  @Bindable
  protected TeamEarningsFragment mFragment;

  /**
   * Argument order must match the field each view belongs in. Swapping the two FrameLayout
   * arguments would still compile but would put each container in the other's field.
   */
  protected FragmentTeamEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View spacerView, FrameLayout rewardContainer,
      LoadingView loadingView, LottieAnimationView animationView, FrameLayout bannerContainer,
      RewardBoxView rewardBoxView, RewardedVideoButtonsView rewardedVideoButtons,
      DialogTitleView dialogTitle, UserBalanceActionBar userBalanceActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.spacerView = spacerView;
    this.rewardContainer = rewardContainer;
    this.loadingView = loadingView;
    this.animationView = animationView;
    this.bannerContainer = bannerContainer;
    this.rewardBoxView = rewardBoxView;
    this.rewardedVideoButtons = rewardedVideoButtons;
    this.dialogTitle = dialogTitle;
    this.userBalanceActionBar = userBalanceActionBar;
  }

  public abstract void setViewModel(@Nullable TeamEarningsViewModel viewModel);

  public abstract void setFragment(@Nullable TeamEarningsFragment fragment);

  @NonNull
  public static FragmentTeamEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need only inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_team_earnings with the given parent and attach flag and returns
    // the bound result.
    return ViewDataBinding.<FragmentTeamEarningsBinding>inflateInternal(inflater, R.layout.fragment_team_earnings, root, attachToRoot, component);
  }
}
