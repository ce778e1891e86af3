/*
 * Gives the tropical-crush welcome dialog typed, non-null references to the views of
 * fragment_dialog_welcome_to_tropical_crush. These include two DialogTitleView instances used as
 * title and subtitle, a message, a Lottie animation, a RewardBoxView, a button container, a
 * UserBalanceActionBar and a KonfettiView. The static inflate methods pass that layout id to
 * ViewDataBinding.inflateInternal with no parent and no attachment. A concrete subclass then
 * supplies the ten views to the protected constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.RewardBoxView;
import com.galvibex.android.app.view.UserBalanceActionBar;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentDialogWelcomeToTropicalCrushBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final FrameLayout container;

  /**
   * Shares the DialogTitleView type with dialogTitle, so the two are told apart only by field
   * name.
   */
  @NonNull
  public final DialogTitleView dialogSubtitle;

  @NonNull
  public final TextView message;

  /**
   * A LottieAnimationView, which plays an animation through Lottie's own play and stop calls.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RewardBoxView rewardBox;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final UserBalanceActionBar actionBar;

  /**
   * A KonfettiView, which draws particle effects over the layout when one is started on it.
   */
  @NonNull
  public final KonfettiView confetti;

  /**
   * dialogTitle and dialogSubtitle share a type, as do several TextView and FrameLayout
   * parameters, so a swapped argument would still compile; keep this order. _localFieldCount goes
   * to the superclass unchanged.
   */
  protected FragmentDialogWelcomeToTropicalCrushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, DialogTitleView dialogTitle, FrameLayout container,
      DialogTitleView dialogSubtitle, TextView message, LottieAnimationView animation,
      RewardBoxView rewardBox, FrameLayout buttonContainer, UserBalanceActionBar actionBar,
      KonfettiView confetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.dialogTitle = dialogTitle;
    this.container = container;
    this.dialogSubtitle = dialogSubtitle;
    this.message = message;
    this.animation = animation;
    this.rewardBox = rewardBox;
    this.buttonContainer = buttonContainer;
    this.actionBar = actionBar;
    this.confetti = confetti;
  }

  @NonNull
  public static FragmentDialogWelcomeToTropicalCrushBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogWelcomeToTropicalCrushBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is not attached to any parent.
    return ViewDataBinding.<FragmentDialogWelcomeToTropicalCrushBinding>inflateInternal(inflater, R.layout.fragment_dialog_welcome_to_tropical_crush, null, false, component);
  }
}
