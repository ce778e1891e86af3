/*
 * Declares the four view references of the referral reward bubble: an outer and an inner frame
 * plus two text views. The class has no inflate methods. ViewReferralRewardBubbleBindingImpl
 * builds instances of it, and ViewRightIconsViewBinding holds one as its referralRewardBubble
 * field.
 */
package com.galvibex.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReferralRewardBubbleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout promoFrame;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView rewardText;

  protected ViewReferralRewardBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, FrameLayout promoFrame, TextView promoText,
      TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.promoFrame = promoFrame;
    this.promoText = promoText;
    this.rewardText = rewardText;
  }
}
