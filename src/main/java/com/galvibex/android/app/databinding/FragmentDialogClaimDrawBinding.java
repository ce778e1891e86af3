/*
 * Exposes fourteen views of the fragment_dialog_claim_draw layout as public final fields and
 * inflates that layout. The views include an avatar image, a balance bar, a winners header, two
 * buttons, three text views and three linear layouts. A concrete subclass hands the views to the
 * protected constructor, which stores each in its field once. inflate supplies DataBindingUtil's
 * default component and delegates to inflateWithComponent, which calls the library's
 * inflateInternal.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.DrawWinnersHeaderView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogClaimDrawBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatarImage;

  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ButtonView primaryButton;

  @NonNull
  public final TextView drawTitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ButtonView secondaryButton;

  @NonNull
  public final DrawWinnersHeaderView winnersHeader;

  @NonNull
  public final LinearLayout rewardsContainer;

  @NonNull
  public final ImageView trophyIcon;

  /**
   * The argument order differs from the field order, and several parameters share a type: two
   * ButtonViews, three LinearLayouts, three TextViews and two ImageViews. A subclass that swaps
   * two same-typed arguments still compiles but leaves the wrong view in each field.
   */
  protected FragmentDialogClaimDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BezelImageView avatarImage, ButtonView primaryButton,
      ButtonView secondaryButton, View divider, DrawWinnersHeaderView winnersHeader,
      LinearLayout rewardsContainer, TextView drawTitle, ImageView trophyIcon,
      LinearLayout contentLayout, LinearLayout footerLayout, TextView countdownText,
      TextView messageText, ImageView closeIcon, UserBalanceActionBar balanceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.winnersHeader = winnersHeader;
    this.rewardsContainer = rewardsContainer;
    this.drawTitle = drawTitle;
    this.trophyIcon = trophyIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.countdownText = countdownText;
    this.messageText = messageText;
    this.closeIcon = closeIcon;
    this.balanceBar = balanceBar;
  }

  @NonNull
  public static FragmentDialogClaimDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as calling inflateWithComponent with whatever default component
    // DataBindingUtil currently holds.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogClaimDrawBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given and nothing is attached, so the caller adds the returned root to its own
    // container.
    return (FragmentDialogClaimDrawBinding)ViewDataBinding.<FragmentDialogClaimDrawBinding>inflateInternal(inflater, R.layout.fragment_dialog_claim_draw, null, false, _bindingComponent);
  }
}
