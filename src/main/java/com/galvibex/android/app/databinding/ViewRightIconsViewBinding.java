/*
 * Collects the right-hand bubble column of the view_right_icons_view layout. It holds a container
 * LinearLayout and ten nested bindings, one per included bubble layout. Each nested binding is a
 * full ViewDataBinding with its own views, so callers reach a bubble's views through it, for
 * example referralRewardBubble.rewardText. The inflate methods build the whole layout, including
 * the included bubbles, and return this binding.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class ViewRightIconsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * From here on the fields are bindings, not views. Each one exposes the views of one bubble
   * layout, and its getRoot() gives that bubble's top view, for example when showing or hiding a
   * whole bubble.
   */
  @NonNull
  public final ViewDailyLeaderboardPromoBubbleBinding dailyLeaderboardBubble;

  @NonNull
  public final ViewFortuneWheelBubbleBinding fortuneWheelBubble;

  @NonNull
  public final ViewLottoPrizesBubbleBinding lottoPrizesBubble;

  @NonNull
  public final ViewLuckyGamesBubbleBinding luckyGamesBubble;

  @NonNull
  public final ViewMissionsBubbleBinding missionsBubble;

  @NonNull
  public final ViewOfferwallBubbleBinding offerwallBubble;

  @NonNull
  public final ViewPiggyBankBubbleBinding piggyBankBubble;

  @NonNull
  public final ViewReferralRewardBubbleBinding referralRewardBubble;

  @NonNull
  public final ViewTourneysBubbleBinding tourneysBubble;

  @NonNull
  public final ViewWeeklyPrizesBubbleBinding weeklyPrizesBubble;

  /**
   * Unlike the other bindings, the parameter order matches the field declaration order. The
   * container comes first, followed by the ten bubble bindings in the same sequence as the fields.
   */
  protected ViewRightIconsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewDailyLeaderboardPromoBubbleBinding dailyLeaderboardBubble,
      ViewFortuneWheelBubbleBinding fortuneWheelBubble, ViewLottoPrizesBubbleBinding lottoPrizesBubble,
      ViewLuckyGamesBubbleBinding luckyGamesBubble, ViewMissionsBubbleBinding missionsBubble,
      ViewOfferwallBubbleBinding offerwallBubble, ViewPiggyBankBubbleBinding piggyBankBubble,
      ViewReferralRewardBubbleBinding referralRewardBubble,
      ViewTourneysBubbleBinding tourneysBubble,
      ViewWeeklyPrizesBubbleBinding weeklyPrizesBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dailyLeaderboardBubble = dailyLeaderboardBubble;
    this.fortuneWheelBubble = fortuneWheelBubble;
    this.lottoPrizesBubble = lottoPrizesBubble;
    this.luckyGamesBubble = luckyGamesBubble;
    this.missionsBubble = missionsBubble;
    this.offerwallBubble = offerwallBubble;
    this.piggyBankBubble = piggyBankBubble;
    this.referralRewardBubble = referralRewardBubble;
    this.tourneysBubble = tourneysBubble;
    this.weeklyPrizesBubble = weeklyPrizesBubble;
  }

  @NonNull
  public static ViewRightIconsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRightIconsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.view_right_icons_view also creates the ten included bubble layouts, whose
    // bindings are passed to the constructor above.
    return ViewDataBinding.<ViewRightIconsViewBinding>inflateInternal(inflater, R.layout.view_right_icons_view, root, attachToRoot, component);
  }
}
