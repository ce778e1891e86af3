/*
 * Keeps references to the seventeen views of the view_reward_box layout. These are four CardViews,
 * six text views, three LinearLayouts, a RecyclerView, an ImageView, a LottieAnimationView and a
 * HeadlineBorderTextView. The binding declares no variables and sets no content, so all filling in
 * is done by the code holding it. The inflate methods build the layout and return this binding,
 * and the three-argument form delegates with the default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.HeadlineBorderTextView;

public abstract class ViewRewardBoxBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView badgeText;

  /**
   * A Lottie view that plays animation files. Which animation it plays and when it starts are
   * decided by whoever uses this binding.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final HeadlineBorderTextView headline;

  @NonNull
  public final LinearLayout boxContainer;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rewardsContainer;

  /**
   * The binding sets no adapter on this RecyclerView, so its rows appear only after a caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueText;

  /**
   * The seventeen views are passed in positional order, which differs from the declarations. For
   * example, card1 and card2 are 13th and 14th, valueText is 15th, and card3 and card4 come after
   * it. Many parameters share TextView, CardView or LinearLayout types, so a reordering could
   * compile yet bind the wrong views.
   */
  protected ViewRewardBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ImageView icon, LinearLayout boxContainer, RecyclerView rewardsList,
      LinearLayout footer, TextView badgeText, LottieAnimationView animation,
      HeadlineBorderTextView headline, LinearLayout rewardsContainer, TextView countdownText,
      TextView subtitle, TextView title, CardView card1, CardView card2, TextView valueText,
      CardView card3, CardView card4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.icon = icon;
    this.boxContainer = boxContainer;
    this.rewardsList = rewardsList;
    this.footer = footer;
    this.badgeText = badgeText;
    this.animation = animation;
    this.headline = headline;
    this.rewardsContainer = rewardsContainer;
    this.countdownText = countdownText;
    this.subtitle = subtitle;
    this.title = title;
    this.card1 = card1;
    this.card2 = card2;
    this.valueText = valueText;
    this.card3 = card3;
    this.card4 = card4;
  }

  @NonNull
  public static ViewRewardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null. Without a root, the
    // attachToRoot argument has no effect on the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRewardBoxBinding>inflateInternal(inflater, R.layout.view_reward_box, root, attachToRoot, component);
  }
}
