/*
 * Holds the six in-game dialog views, covering extra life, extra reward, game-over loading,
 * game-over offline, new missions and quest completed, as non-null fields of one binding. A
 * subclass constructor supplies each view once, and the fields stay fixed after that. Two static
 * factories inflate the layout: the short one adds the default binding component and the
 * deprecated one passes the component to inflateInternal with the layout resource.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.game.game_dialog.ExtraLifeDialogView;
import com.galvibex.android.app.view.game.game_dialog.ExtraRewardUnlockedDialogView;
import com.galvibex.android.app.view.game.game_dialog.GameOverLoadingGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.GameOverNoInternetGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.GetNewMissionsGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.QuestCompletedGameDialogView;

public abstract class LayoutGameDialogsBinding extends ViewDataBinding {
  @NonNull
  public final ExtraLifeDialogView extraLifeDialog;

  @NonNull
  public final ExtraRewardUnlockedDialogView extraRewardUnlockedDialog;

  @NonNull
  public final GameOverLoadingGameDialogView gameOverLoadingDialog;

  @NonNull
  public final GameOverNoInternetGameDialogView gameOverNoInternetDialog;

  @NonNull
  public final GetNewMissionsGameDialogView getNewMissionsDialog;

  @NonNull
  public final QuestCompletedGameDialogView questCompletedDialog;

  /**
   * Each parameter has its own view class, and they are assigned in the order given.
   */
  protected LayoutGameDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtraLifeDialogView extraLifeDialog,
      ExtraRewardUnlockedDialogView extraRewardUnlockedDialog,
      GameOverLoadingGameDialogView gameOverLoadingDialog,
      GameOverNoInternetGameDialogView gameOverNoInternetDialog,
      GetNewMissionsGameDialogView getNewMissionsDialog,
      QuestCompletedGameDialogView questCompletedDialog) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.extraLifeDialog = extraLifeDialog;
    this.extraRewardUnlockedDialog = extraRewardUnlockedDialog;
    this.gameOverLoadingDialog = gameOverLoadingDialog;
    this.gameOverNoInternetDialog = gameOverNoInternetDialog;
    this.getNewMissionsDialog = getNewMissionsDialog;
    this.questCompletedDialog = questCompletedDialog;
  }

  @NonNull
  public static LayoutGameDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none has been installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflated root is added to parent only when attachToParent is true and parent is
    // non-null.
    return ViewDataBinding.<LayoutGameDialogsBinding>inflateInternal(inflater, R.layout.layout_game_dialogs, parent, attachToParent, component);
  }
}
