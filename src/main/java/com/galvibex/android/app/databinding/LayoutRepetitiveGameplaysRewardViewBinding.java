/*
 * Holds typed references to the seven views of the repeated-gameplays reward view and inflates
 * that layout. The views are a LinearLayout, title, description and value texts, an icon, a Lottie
 * animation and a balance bar. The constructor stores the views a subclass passes in, and both
 * inflate overloads end in inflateInternal with this layout id.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class LayoutRepetitiveGameplaysRewardViewBinding extends ViewDataBinding {
  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rewardRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Three TextViews are passed as positional arguments in a row. Their order here must match the
   * subclass call, or texts land in the wrong view.
   */
  protected LayoutRepetitiveGameplaysRewardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rewardRoot, TextView titleText, TextView descriptionText,
      LottieAnimationView animationView, ImageView iconImage, TextView valueText,
      UserBalanceActionBar balanceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardRoot = rewardRoot;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.animationView = animationView;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.balanceBar = balanceBar;
  }

  @NonNull
  public static LayoutRepetitiveGameplaysRewardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRepetitiveGameplaysRewardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding created for this layout id, typed as this class.
    return ViewDataBinding.<LayoutRepetitiveGameplaysRewardViewBinding>inflateInternal(inflater, R.layout.layout_repetitive_gameplays_reward_view, root, attachToRoot, component);
  }
}
