/*
 * Wraps six views of the fragment_dialog_claim_leaderboard layout and inflates that layout. The
 * views are two animation views, a RecyclerView, a group of rewarded-video buttons, a balance bar
 * and a KonfettiView. The protected constructor keeps what a subclass passes, and the static
 * inflate methods build an instance through the library with the default component.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentDialogClaimLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final KonfettiView konfetti;

  /**
   * Nothing here sets an adapter or layout manager; code using the binding supplies them before
   * the list shows rows.
   */
  @NonNull
  public final RecyclerView leaderboardList;

  @NonNull
  public final RewardedVideoButtonsView rewardButtons;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final LottieAnimationView headerAnimation;

  /**
   * headerAnimation is the first view argument and confettiAnimation the fourth. Both are
   * LottieAnimationView, so exchanging them in a subclass compiles but swaps which field holds
   * which view.
   */
  protected FragmentDialogClaimLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView headerAnimation, RecyclerView leaderboardList,
      RewardedVideoButtonsView rewardButtons, LottieAnimationView confettiAnimation,
      UserBalanceActionBar balanceBar, KonfettiView konfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAnimation = headerAnimation;
    this.leaderboardList = leaderboardList;
    this.rewardButtons = rewardButtons;
    this.confettiAnimation = confettiAnimation;
    this.balanceBar = balanceBar;
    this.konfetti = konfetti;
  }

  @NonNull
  public static FragmentDialogClaimLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogClaimLeaderboardBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Called with a null parent and attach set to false, so the caller attaches the returned root.
    return (FragmentDialogClaimLeaderboardBinding)ViewDataBinding.<FragmentDialogClaimLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_dialog_claim_leaderboard, null, false, _bindingComponent);
  }
}
