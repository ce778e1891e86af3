/*
 * Holds twelve views of the fragment_dialog_claim_piggy_bank layout and inflates that layout. The
 * views are six ImageViews, a title text, a dialog title, a finger animation view, an animation
 * view, a frame and a balance bar. A concrete subclass passes them to the protected constructor,
 * which stores each in its final field. inflate hands DataBindingUtil's default component to
 * inflateWithComponent, which calls inflateInternal.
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
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.onboarding.FingerAnimationView;

public abstract class FragmentDialogClaimPiggyBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LottieAnimationView celebrationAnimation;

  @NonNull
  public final ImageView coinIcon;

  /**
   * contentFrame is a FrameLayout, so children placed in it stack on top of one another.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final FingerAnimationView fingerAnimation;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView piggyIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The six ImageView parameters are backgroundImage, piggyIcon, coinIcon, arrowIcon, leftIcon and
   * rightIcon, in that order. A subclass that shifts any of them still compiles but binds an image
   * to the wrong field, so the argument order here must stay in step with the caller.
   */
  protected FragmentDialogClaimPiggyBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, TextView titleText,
      DialogTitleView dialogTitle, FingerAnimationView fingerAnimation, ImageView piggyIcon,
      ImageView coinIcon, ImageView arrowIcon, LottieAnimationView celebrationAnimation,
      FrameLayout contentFrame, ImageView leftIcon, ImageView rightIcon,
      UserBalanceActionBar balanceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.dialogTitle = dialogTitle;
    this.fingerAnimation = fingerAnimation;
    this.piggyIcon = piggyIcon;
    this.coinIcon = coinIcon;
    this.arrowIcon = arrowIcon;
    this.celebrationAnimation = celebrationAnimation;
    this.contentFrame = contentFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.balanceBar = balanceBar;
  }

  @NonNull
  public static FragmentDialogClaimPiggyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as calling inflateWithComponent with the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogClaimPiggyBankBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // No parent is passed and attaching is off, so the returned root must be added to a container
    // by the caller.
    return (FragmentDialogClaimPiggyBankBinding)ViewDataBinding.<FragmentDialogClaimPiggyBankBinding>inflateInternal(inflater, R.layout.fragment_dialog_claim_piggy_bank, null, false, _bindingComponent);
  }
}
