/*
 * Holds typed references to the seven views of the paused quest-completed dialog and inflates that
 * layout. A subclass constructor passes the views in by position. The static inflate methods
 * return whatever binding inflateInternal creates for the layout id, so callers get the concrete
 * type without constructing it.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;

public abstract class LayoutPausedQuestCompletedGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatarImage;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in layout order, not field order. Six of them are TextViews, so two swapped
   * here would still compile and bind the wrong views.
   */
  protected LayoutPausedQuestCompletedGameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, BezelImageView avatarImage, TextView rewardText,
      TextView descriptionText, TextView progressText, TextView counterText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.rewardText = rewardText;
    this.descriptionText = descriptionText;
    this.progressText = progressText;
    this.counterText = counterText;
    this.timeText = timeText;
  }

  @NonNull
  public static LayoutPausedQuestCompletedGameDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPausedQuestCompletedGameDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so this class always inflates the same layout whatever
    // component is given.
    return ViewDataBinding.<LayoutPausedQuestCompletedGameDialogBinding>inflateInternal(inflater, R.layout.layout_paused_quest_completed_game_dialog, root, attachToRoot, component);
  }
}
