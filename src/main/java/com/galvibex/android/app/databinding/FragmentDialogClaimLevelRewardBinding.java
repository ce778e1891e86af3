/*
 * Holds seven views of the fragment_dialog_claim_level_reward layout and inflates that layout. The
 * views are a dialog title, an animation view, rewarded-video buttons, a level text, a level icon,
 * a balance bar and a KonfettiView. A subclass feeds the views to the protected constructor in
 * parameter order. inflate supplies the default component to inflateWithComponent, which calls
 * inflateInternal.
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
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentDialogClaimLevelRewardBinding extends ViewDataBinding {
  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LottieAnimationView levelAnimation;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final RewardedVideoButtonsView rewardButtons;

  /**
   * The parameter order runs dialogTitle, levelAnimation, rewardButtons, levelText, levelIcon,
   * balanceBar, konfetti. This order differs from the field declarations, and a subclass must
   * follow it.
   */
  protected FragmentDialogClaimLevelRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogTitleView dialogTitle, LottieAnimationView levelAnimation,
      RewardedVideoButtonsView rewardButtons, TextView levelText, ImageView levelIcon,
      UserBalanceActionBar balanceBar, KonfettiView konfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.levelAnimation = levelAnimation;
    this.rewardButtons = rewardButtons;
    this.levelText = levelText;
    this.levelIcon = levelIcon;
    this.balanceBar = balanceBar;
    this.konfetti = konfetti;
  }

  @NonNull
  public static FragmentDialogClaimLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience entry point that gives the same result as inflateWithComponent with
    // DataBindingUtil's default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogClaimLevelRewardBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The root is inflated without a parent and left unattached, and the cast narrows the
    // library's result to this type.
    return (FragmentDialogClaimLevelRewardBinding)ViewDataBinding.<FragmentDialogClaimLevelRewardBinding>inflateInternal(inflater, R.layout.fragment_dialog_claim_level_reward, null, false, _bindingComponent);
  }
}
