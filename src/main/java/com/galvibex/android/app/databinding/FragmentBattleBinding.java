/*
 * Binds the fragment_battle layout to a BattleFragment and a BattleViewModel, and exposes five
 * app-specific views: dialog layers, a leaderboard, a toolbar and a GameWebView. Unlike the other
 * bindings here, it keeps no root field, so the top view is reached through getRoot(). The two
 * variables are @Bindable protected fields. They are filled only through the abstract setters,
 * which a concrete subclass implements. Inflation takes a parent and an attach flag, so the layout
 * can be inflated straight into a fragment container.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.BattleFragment;
import com.galvibex.android.app.view.battle.battle_dialog.BattleBottomDialogsView;
import com.galvibex.android.app.view.battle.battle_dialog.BattleDialogsView;
import com.galvibex.android.app.view.battle.battle_leaderboard.BattleLeaderboardView;
import com.galvibex.android.app.view.battle.battle_toolbar.BattleToolbarView;
import com.galvibex.android.app.view.game.GameWebView;
import com.galvibex.android.app.viewModel.BattleViewModel;

public abstract class FragmentBattleBinding extends ViewDataBinding {
  @NonNull
  public final BattleBottomDialogsView bottomDialogs;

  @NonNull
  public final BattleDialogsView dialogs;

  @NonNull
  public final BattleLeaderboardView leaderboard;

  @NonNull
  public final BattleToolbarView toolbar;

  /**
   * Typed as the app's GameWebView, so callers get its own API without casting.
   */
  @NonNull
  public final GameWebView webView;

  @Bindable
  protected BattleViewModel mViewModel;

  @Bindable
  protected BattleFragment mFragment;

  /**
   * The constructor stores only the five named views; any other view in the tree is reachable only
   * through getRoot().
   */
  protected FragmentBattleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BattleBottomDialogsView bottomDialogs, BattleDialogsView dialogs,
      BattleLeaderboardView leaderboard, BattleToolbarView toolbar, GameWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogs = bottomDialogs;
    this.dialogs = dialogs;
    this.leaderboard = leaderboard;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract, so a concrete subclass chooses how the value is kept and rebound; both setters
   * accept null.
   */
  public abstract void setViewModel(@Nullable BattleViewModel viewModel);

  public abstract void setFragment(@Nullable BattleFragment fragment);

  @NonNull
  public static FragmentBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null to receive the view; in a fragment's view
    // creation this is usually called with false and the container as root.
    return inflateInternal(inflater, R.layout.fragment_battle, root, attachToRoot, component);
  }
}
