/*
 * Collects the bottom-area game dialog views, seven dialog views plus two ImageViews, into one
 * binding so code can reach each view directly after inflating. A subclass constructor passes the
 * views in and the final fields keep them. Two static factories inflate the layout; the
 * three-argument one forwards to the deprecated four-argument one with the default binding
 * component, and that one does the work through inflateInternal. The dialog views are declared as
 * distinct classes, so a wrong cast shows up as a type error rather than a silent mix-up.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.game.game_dialog.BeforeGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.DownloadingGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.DownloadingGameFailedDialogView;
import com.galvibex.android.app.view.game.game_dialog.LoadingNextMissionGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.MiniMissionsFinishedGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.NoInternetGameDialogView;
import com.galvibex.android.app.view.game.game_dialog.PausedQuestCompletedDialogView;

public abstract class LayoutGameBottomDialogsBinding extends ViewDataBinding {
  @NonNull
  public final BeforeGameDialogView beforeGameDialog;

  @NonNull
  public final DownloadingGameFailedDialogView downloadingFailedDialog;

  @NonNull
  public final DownloadingGameDialogView downloadingDialog;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LoadingNextMissionGameDialogView loadingNextMissionDialog;

  @NonNull
  public final MiniMissionsFinishedGameDialogView miniMissionsFinishedDialog;

  @NonNull
  public final NoInternetGameDialogView noInternetDialog;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final PausedQuestCompletedDialogView pausedQuestCompletedDialog;

  /**
   * The two ImageView parameters sit fourth and eighth; passing bottomImage where topImage belongs
   * still compiles, so a subclass must keep this exact order.
   */
  protected LayoutGameBottomDialogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BeforeGameDialogView beforeGameDialog,
      DownloadingGameFailedDialogView downloadingFailedDialog,
      DownloadingGameDialogView downloadingDialog, ImageView topImage,
      LoadingNextMissionGameDialogView loadingNextMissionDialog,
      MiniMissionsFinishedGameDialogView miniMissionsFinishedDialog,
      NoInternetGameDialogView noInternetDialog, ImageView bottomImage,
      PausedQuestCompletedDialogView pausedQuestCompletedDialog) {
    // The local field count tells the parent how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeGameDialog = beforeGameDialog;
    this.downloadingFailedDialog = downloadingFailedDialog;
    this.downloadingDialog = downloadingDialog;
    this.topImage = topImage;
    this.loadingNextMissionDialog = loadingNextMissionDialog;
    this.miniMissionsFinishedDialog = miniMissionsFinishedDialog;
    this.noInternetDialog = noInternetDialog;
    this.bottomImage = bottomImage;
    this.pausedQuestCompletedDialog = pausedQuestCompletedDialog;
  }

  @NonNull
  public static LayoutGameBottomDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameBottomDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent adds the inflated root to parent only when parent is non-null.
    return ViewDataBinding.<LayoutGameBottomDialogsBinding>inflateInternal(inflater, R.layout.layout_game_bottom_dialogs, parent, attachToParent, component);
  }
}
