/*
 * Binds the layout_battle_toolbar layout and exposes its RelativeLayout and FrameLayout
 * containers. It also exposes four toolbar views for the before-battle, loading, gameplay and
 * paused states. A concrete subclass hands the views to the protected constructor, and they cannot
 * be reassigned afterwards. The static inflate methods build the binding from a LayoutInflater,
 * optionally attaching it to a parent.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.battle.battle_toolbar.BeforeBattleToolbarView;
import com.galvibex.android.app.view.battle.battle_toolbar.GameplayBattleToolbarView;
import com.galvibex.android.app.view.battle.battle_toolbar.LoadingBattleToolbarView;
import com.galvibex.android.app.view.battle.battle_toolbar.PausedBattleToolbarView;

public abstract class LayoutBattleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final BeforeBattleToolbarView beforeToolbar;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final GameplayBattleToolbarView gameplayToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingBattleToolbarView loadingToolbar;

  @NonNull
  public final PausedBattleToolbarView pausedToolbar;

  protected LayoutBattleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeforeBattleToolbarView beforeToolbar, RelativeLayout layout,
      GameplayBattleToolbarView gameplayToolbar, FrameLayout container,
      LoadingBattleToolbarView loadingToolbar, PausedBattleToolbarView pausedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeToolbar = beforeToolbar;
    this.layout = layout;
    this.gameplayToolbar = gameplayToolbar;
    this.container = container;
    this.loadingToolbar = loadingToolbar;
    this.pausedToolbar = pausedToolbar;
  }

  /**
   * Three-argument form: passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static LayoutBattleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBattleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_battle_toolbar through inflateInternal. When attachToRoot is true,
    // the inflated view is added to root.
    return ViewDataBinding.<LayoutBattleToolbarBinding>inflateInternal(inflater, R.layout.layout_battle_toolbar, root, attachToRoot, component);
  }
}
