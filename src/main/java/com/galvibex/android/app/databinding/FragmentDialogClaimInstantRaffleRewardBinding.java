/*
 * Holds ten views of the fragment_dialog_claim_instant_raffle_reward layout and inflates that
 * layout. The views include a claim button, an animation view, an icon, a frame around a reward
 * box, a group of rewarded-video buttons, title and message text, a balance bar and a
 * KonfettiView. The protected constructor stores the views a subclass passes in, and inflate
 * routes through inflateWithComponent to inflateInternal with the default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.RewardBoxView;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentDialogClaimInstantRaffleRewardBinding extends ViewDataBinding {
  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final ButtonView claimButton;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RewardedVideoButtonsView rewardButtons;

  /**
   * Both the frame and the RewardBoxView are exposed, so a caller can work on the container and
   * the box separately.
   */
  @NonNull
  public final FrameLayout rewardBoxContainer;

  @NonNull
  public final RewardBoxView rewardBox;

  @NonNull
  public final LottieAnimationView rewardAnimation;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow this order, not the field order. titleText comes before messageText, and both
   * are TextViews, so a swap compiles silently and puts each text in the other's field.
   */
  protected FragmentDialogClaimInstantRaffleRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView claimButton, LottieAnimationView rewardAnimation,
      ImageView rewardIcon, FrameLayout rewardBoxContainer, RewardBoxView rewardBox,
      RewardedVideoButtonsView rewardButtons, TextView titleText, TextView messageText,
      UserBalanceActionBar balanceBar, KonfettiView konfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;
    this.rewardAnimation = rewardAnimation;
    this.rewardIcon = rewardIcon;
    this.rewardBoxContainer = rewardBoxContainer;
    this.rewardBox = rewardBox;
    this.rewardButtons = rewardButtons;
    this.titleText = titleText;
    this.messageText = messageText;
    this.balanceBar = balanceBar;
    this.konfetti = konfetti;
  }

  @NonNull
  public static FragmentDialogClaimInstantRaffleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogClaimInstantRaffleRewardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal is called with this class as its type argument and the result is cast to it.
    // A null parent and false attach flag return the root detached.
    return (FragmentDialogClaimInstantRaffleRewardBinding)ViewDataBinding.<FragmentDialogClaimInstantRaffleRewardBinding>inflateInternal(inflater, R.layout.fragment_dialog_claim_instant_raffle_reward, null, false, _bindingComponent);
  }
}
