/*
 * Exposes typed references to the seven views of the layout_dialog_game_over_success layout and
 * inflates that layout into a binding. Among those views are a Lottie animation view, a rewarded
 * video buttons view and a user balance bar. Inflation goes through one of two static overloads
 * that both end in ViewDataBinding.inflateInternal; the shorter one fills in DataBindingUtil's
 * default component. The protected constructor stores the views in the order received and forwards
 * the component, root and local field count to ViewDataBinding.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.MissionDifficultyView;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class LayoutDialogGameOverSuccessBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final RewardedVideoButtonsView rewardedVideoButtons;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final UserBalanceActionBar userBalanceBar;

  protected LayoutDialogGameOverSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogTitleView dialogTitle, LottieAnimationView animationView,
      MissionDifficultyView difficultyView, RewardedVideoButtonsView rewardedVideoButtons,
      TextView messageText, ImageView iconImage, UserBalanceActionBar userBalanceBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.animationView = animationView;
    this.difficultyView = difficultyView;
    this.rewardedVideoButtons = rewardedVideoButtons;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.userBalanceBar = userBalanceBar;
  }

  @NonNull
  public static LayoutDialogGameOverSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDialogGameOverSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<LayoutDialogGameOverSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_game_over_success, root, attachToRoot, component);
  }
}
