/*
 * Holds typed references to the five views of the layout_battle_leaderboard_user layout: an avatar
 * image, two rank texts, a rank container and a score text. It also inflates that layout into a
 * binding. A concrete subclass finds the views and passes them to the protected constructor.
 * Callers then reach each view through a public final field instead of looking it up by id.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;

public abstract class LayoutBattleLeaderboardUserBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView rank;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView rankPost;

  @NonNull
  public final TextView score;

  /**
   * Stores each view as passed. The subclass supplies them in this parameter order, so swapping
   * two arguments of the same type, such as rank and rankPost, would bind the wrong view to a
   * field.
   */
  protected LayoutBattleLeaderboardUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BezelImageView avatar, TextView rank, LinearLayout rankLayout,
      TextView rankPost, TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rank = rank;
    this.rankLayout = rankLayout;
    this.rankPost = rankPost;
    this.score = score;
  }

  /**
   * Passes the default binding component from DataBindingUtil to the four-argument overload.
   */
  @NonNull
  public static LayoutBattleLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBattleLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_battle_leaderboard_user through inflateInternal with the given
    // component.
    return ViewDataBinding.<LayoutBattleLeaderboardUserBinding>inflateInternal(inflater, R.layout.layout_battle_leaderboard_user, root, attachToRoot, component);
  }
}
