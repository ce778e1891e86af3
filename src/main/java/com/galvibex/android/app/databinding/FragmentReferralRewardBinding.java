/*
 * Holds final references to nine views of the fragment_referral_reward layout, including a
 * LottieAnimationView and a KonfettiView, with no bindable variables. Unlike the other bindings
 * here, inflate takes no parent or attach flag. The layout is always inflated with a null parent
 * and returned unattached, and callers use the view fields directly.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.UserBalanceActionBar;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentReferralRewardBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final UserBalanceActionBar userBalanceActionBar;

  /**
   * Each view argument is stored in the final field of the same name and never reassigned.
   * titleText, subtitleText, rewardText and descriptionText share a type, so their argument order
   * matters.
   */
  protected FragmentReferralRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BezelImageView avatarImage, TextView titleText, TextView subtitleText,
      LottieAnimationView animationView, TextView rewardText, ImageView imageView,
      TextView descriptionText, KonfettiView konfettiView,
      UserBalanceActionBar userBalanceActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.animationView = animationView;
    this.rewardText = rewardText;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
    this.konfettiView = konfettiView;
    this.userBalanceActionBar = userBalanceActionBar;
  }

  @NonNull
  public static FragmentReferralRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers pass only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferralRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attach returns a detached tree. With a null parent,
    // LayoutInflater builds no layout params for the root from its attributes, so whoever adds the
    // view supplies them.
    return ViewDataBinding.<FragmentReferralRewardBinding>inflateInternal(inflater, R.layout.fragment_referral_reward, null, false, component);
  }
}
