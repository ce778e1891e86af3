/*
 * Exposes twenty-four views of the fragment_dialog_claim_lotto layout and inflates that layout.
 * Twelve of them are LottoNumberViews held as separate numbered fields. The rest include a ticket
 * image, title, subtitle and draw-date texts, a dialog title, an animation view, rewarded-video
 * buttons, an icon, two linear layouts, a balance bar and a KonfettiView. The protected
 * constructor stores what a subclass passes, and the static inflate methods create an instance
 * through the library with the default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.LottoNumberView;
import com.galvibex.android.app.view.RewardedVideoButtonsView;
import com.galvibex.android.app.view.UserBalanceActionBar;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentDialogClaimLottoBinding extends ViewDataBinding {
  @NonNull
  public final UserBalanceActionBar balanceBar;

  @NonNull
  public final KonfettiView confetti;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final TextView drawDateText;

  /**
   * numbersContainer and resultsLayout are both LinearLayouts, so which one holds the number views
   * is set by the layout, not by their types here.
   */
  @NonNull
  public final LinearLayout numbersContainer;

  /**
   * The twelve number views are separate fields, not an array. Code that fills them names each
   * one; for example, the seventh value goes to numberView7.
   */
  @NonNull
  public final LottoNumberView numberView1;

  @NonNull
  public final LottoNumberView numberView2;

  @NonNull
  public final LottoNumberView numberView3;

  @NonNull
  public final LottoNumberView numberView4;

  @NonNull
  public final LottoNumberView numberView5;

  @NonNull
  public final LottoNumberView numberView6;

  @NonNull
  public final LottoNumberView numberView7;

  @NonNull
  public final LottoNumberView numberView8;

  @NonNull
  public final LottoNumberView numberView9;

  @NonNull
  public final LottoNumberView numberView10;

  @NonNull
  public final LottoNumberView numberView11;

  @NonNull
  public final LottoNumberView numberView12;

  @NonNull
  public final ImageView lottoIcon;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final RewardedVideoButtonsView rewardButtons;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ticketImage;

  /**
   * There are twenty-four view arguments after the three base ones: twelve mixed views first, then
   * numberView1 as the thirteenth and numberView12 as the twenty-fourth. Because the last twelve
   * share one type, an argument shifted by one position still compiles.
   */
  protected FragmentDialogClaimLottoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ticketImage, TextView titleText, LinearLayout numbersContainer,
      DialogTitleView dialogTitle, TextView subtitleText, LottieAnimationView confettiAnimation,
      RewardedVideoButtonsView rewardButtons, ImageView lottoIcon, TextView drawDateText,
      LinearLayout resultsLayout, UserBalanceActionBar balanceBar, KonfettiView confetti,
      LottoNumberView numberView1, LottoNumberView numberView2, LottoNumberView numberView3,
      LottoNumberView numberView4, LottoNumberView numberView5, LottoNumberView numberView6,
      LottoNumberView numberView7, LottoNumberView numberView8, LottoNumberView numberView9,
      LottoNumberView numberView10, LottoNumberView numberView11, LottoNumberView numberView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketImage = ticketImage;
    this.titleText = titleText;
    this.numbersContainer = numbersContainer;
    this.dialogTitle = dialogTitle;
    this.subtitleText = subtitleText;
    this.confettiAnimation = confettiAnimation;
    this.rewardButtons = rewardButtons;
    this.lottoIcon = lottoIcon;
    this.drawDateText = drawDateText;
    this.resultsLayout = resultsLayout;
    this.balanceBar = balanceBar;
    this.confetti = confetti;
    // Each assignment keeps argument number i in numberViewi, so the field numbering follows the
    // argument order the subclass uses.
    this.numberView1 = numberView1;
    this.numberView2 = numberView2;
    this.numberView3 = numberView3;
    this.numberView4 = numberView4;
    this.numberView5 = numberView5;
    this.numberView6 = numberView6;
    this.numberView7 = numberView7;
    this.numberView8 = numberView8;
    this.numberView9 = numberView9;
    this.numberView10 = numberView10;
    this.numberView11 = numberView11;
    this.numberView12 = numberView12;
  }

  @NonNull
  public static FragmentDialogClaimLottoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflateWithComponent with the default component held by
    // DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogClaimLottoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent and false attach flag mean the caller is responsible for placing the returned
    // root.
    return (FragmentDialogClaimLottoBinding)ViewDataBinding.<FragmentDialogClaimLottoBinding>inflateInternal(inflater, R.layout.fragment_dialog_claim_lotto, null, false, _bindingComponent);
  }
}
