/*
 * Gives typed, non-null handles to the nine views of the extra-reward-unlocked dialog layout and
 * static factories that inflate it. The views include a Lottie animation view and a Konfetti view
 * alongside the app's own custom views, all set once by a subclass constructor. Callers inflate
 * through either factory and then use the fields directly; the factories share one inflateInternal
 * call with the same layout resource.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.RewardBoxView;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class LayoutExtraRewardUnlockedDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BezelImageView image;

  @NonNull
  public final BezelImageView badgeImage;

  @NonNull
  public final BezelImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RewardBoxView rewardBox;

  @NonNull
  public final RewardedVideoButtonsView videoButtons;

  @NonNull
  public final KonfettiView confettiView;

  @NonNull
  public final UserBalanceActionBar balanceActionBar;

  /**
   * Parameters must match field order; image, badgeImage and iconImage are all BezelImageView, so
   * exchanging them compiles without complaint.
   */
  protected LayoutExtraRewardUnlockedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, BezelImageView image, BezelImageView badgeImage,
      BezelImageView iconImage, LottieAnimationView animationView, RewardBoxView rewardBox,
      RewardedVideoButtonsView videoButtons, KonfettiView confettiView,
      UserBalanceActionBar balanceActionBar) {
    // The local field count goes to the parent unchanged and sets how many observed fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.rewardBox = rewardBox;
    this.videoButtons = videoButtons;
    this.confettiView = confettiView;
    this.balanceActionBar = balanceActionBar;
  }

  @NonNull
  public static LayoutExtraRewardUnlockedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtraRewardUnlockedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is passed through as given; attachToParent only has an effect when
    // parent is non-null.
    return ViewDataBinding.<LayoutExtraRewardUnlockedDialogBinding>inflateInternal(inflater, R.layout.layout_extra_reward_unlocked_dialog, parent, attachToParent, component);
  }
}
