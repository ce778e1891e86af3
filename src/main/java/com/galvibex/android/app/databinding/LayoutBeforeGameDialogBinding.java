/*
 * Holds the eleven views of the layout_before_game_dialog layout. These are two frame layouts, an
 * info container, an avatar, title and subtitle texts, a progress bar, and texts for time, coins,
 * bonus and reward. The protected constructor receives the views from a concrete subclass and
 * keeps them in public final fields. The static inflate overloads turn the layout resource into a
 * binding, using the default binding component unless one is given.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;

public abstract class LayoutBeforeGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView rewardText;

  /**
   * Each argument is assigned to the field of the same name. The avatar is a BezelImageView rather
   * than a plain ImageView, so a subclass must pass that type.
   */
  protected LayoutBeforeGameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, LinearLayout infoLayout,
      BezelImageView avatar, TextView titleText, TextView subtitleText, ProgressBar progressBar,
      FrameLayout imageFrame, TextView timeText, TextView coinsText, TextView bonusText,
      TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.infoLayout = infoLayout;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.imageFrame = imageFrame;
    this.timeText = timeText;
    this.coinsText = coinsText;
    this.bonusText = bonusText;
    this.rewardText = rewardText;
  }

  /**
   * Gets the default component from DataBindingUtil and forwards to the four-argument form.
   */
  @NonNull
  public static LayoutBeforeGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeforeGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_before_game_dialog through inflateInternal.
    return ViewDataBinding.<LayoutBeforeGameDialogBinding>inflateInternal(inflater, R.layout.layout_before_game_dialog, root, attachToRoot, component);
  }
}
