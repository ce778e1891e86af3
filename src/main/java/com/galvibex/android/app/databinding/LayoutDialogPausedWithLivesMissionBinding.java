/*
 * Exposes typed references to the thirteen views of the layout_dialog_paused_with_lives_mission
 * layout and inflates that layout into a binding. The views are continue, watch-ad and buy-lives
 * buttons, a dialog title, a difficulty view, three LinearLayout containers, and the lives texts
 * and icon. Both static inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's resource id, the shorter one adding DataBindingUtil's default component. The protected
 * constructor stores each view in the order received and passes the component, root and local
 * field count to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.MissionDifficultyView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class LayoutDialogPausedWithLivesMissionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView continueButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final MissionDifficultyView difficultyView;

  @NonNull
  public final LinearLayout livesContainer;

  @NonNull
  public final TextView livesTitle;

  @NonNull
  public final ImageView livesIcon;

  @NonNull
  public final TextView livesCountText;

  @NonNull
  public final LinearLayout secondLivesContainer;

  @NonNull
  public final TextView secondLivesText;

  @NonNull
  public final LinearLayout thirdLivesContainer;

  @NonNull
  public final ButtonView watchAdButton;

  @NonNull
  public final ButtonView buyLivesButton;

  @NonNull
  public final TextView footerText;

  /**
   * Many arguments share a type: three ButtonViews, three LinearLayouts and four TextViews. The
   * compiler therefore cannot catch two of them passed in swapped positions, so each must sit in
   * its declared slot.
   */
  protected LayoutDialogPausedWithLivesMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView continueButton, DialogTitleView dialogTitle,
      MissionDifficultyView difficultyView, LinearLayout livesContainer, TextView livesTitle,
      ImageView livesIcon, TextView livesCountText, LinearLayout secondLivesContainer,
      TextView secondLivesText, LinearLayout thirdLivesContainer, ButtonView watchAdButton,
      ButtonView buyLivesButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.dialogTitle = dialogTitle;
    this.difficultyView = difficultyView;
    this.livesContainer = livesContainer;
    this.livesTitle = livesTitle;
    this.livesIcon = livesIcon;
    this.livesCountText = livesCountText;
    this.secondLivesContainer = secondLivesContainer;
    this.secondLivesText = secondLivesText;
    this.thirdLivesContainer = thirdLivesContainer;
    this.watchAdButton = watchAdButton;
    this.buyLivesButton = buyLivesButton;
    this.footerText = footerText;
  }

  @NonNull
  public static LayoutDialogPausedWithLivesMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDialogPausedWithLivesMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays out of root, which then only lends layout parameters.
    return ViewDataBinding.<LayoutDialogPausedWithLivesMissionBinding>inflateInternal(inflater, R.layout.layout_dialog_paused_with_lives_mission, root, attachToRoot, component);
  }
}
