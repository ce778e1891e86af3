/*
 * Holds typed references to the thirteen views of the quest-completed dialog and inflates that
 * layout. Among the views are a balance bar, a Lottie celebration animation, a reward box and
 * rewarded-video buttons. The constructor takes the views by position from a subclass and only
 * stores them. The static inflate methods route through inflateInternal with this layout id and
 * return the resulting binding. Each field is final and marked non-null, so code can reach any
 * view directly after inflation without lookups.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.RewardBoxView;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class LayoutQuestCompletedGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final FrameLayout bonusContainer;

  @NonNull
  public final BezelImageView badgeImage;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LottieAnimationView celebrationAnimation;

  @NonNull
  public final BezelImageView mainImage;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final FrameLayout rewardContainer;

  @NonNull
  public final RewardBoxView rewardBox;

  @NonNull
  public final RewardedVideoButtonsView rewardedVideoButtons;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from both the field order and the assignment order below. Four
   * FrameLayouts share a type, and so do two BezelImageViews, so a swapped argument compiles and
   * binds the wrong container.
   */
  protected LayoutQuestCompletedGameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bonusContainer, FrameLayout progressContainer,
      FrameLayout timerContainer, LottieAnimationView celebrationAnimation,
      BezelImageView badgeImage, FrameLayout rewardContainer, LinearLayout buttonRow,
      BezelImageView mainImage, RewardBoxView rewardBox,
      RewardedVideoButtonsView rewardedVideoButtons, TextView titleText,
      TextView subtitleText, UserBalanceActionBar balanceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusContainer = bonusContainer;
    this.buttonRow = buttonRow;
    this.badgeImage = badgeImage;
    this.rewardBox = rewardBox;
    this.rewardedVideoButtons = rewardedVideoButtons;
    this.progressContainer = progressContainer;
    this.timerContainer = timerContainer;
    this.rewardContainer = rewardContainer;
    this.celebrationAnimation = celebrationAnimation;
    this.mainImage = mainImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceBar = balanceBar;
  }

  @NonNull
  public static LayoutQuestCompletedGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload below, which is the only
    // one that names the layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestCompletedGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to its XML; inflateInternal returns the created
    // binding typed as this class.
    return ViewDataBinding.<LayoutQuestCompletedGameDialogBinding>inflateInternal(inflater, R.layout.layout_quest_completed_game_dialog, root, attachToRoot, component);
  }
}
