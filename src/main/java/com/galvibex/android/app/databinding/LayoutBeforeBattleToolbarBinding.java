/*
 * Binds the layout_before_battle_toolbar layout and exposes its close and sound image buttons and
 * a timer text as public final fields. A concrete subclass supplies the three views through the
 * protected constructor. The static inflate methods build a binding from a LayoutInflater.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class LayoutBeforeBattleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final TextView timerText;

  /**
   * Arguments map one-to-one onto the same-named fields. The two ImageViews share a type, so their
   * order matters.
   */
  protected LayoutBeforeBattleToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView soundButton, TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.soundButton = soundButton;
    this.timerText = timerText;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutBeforeBattleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeforeBattleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBeforeBattleToolbarBinding>inflateInternal(inflater, R.layout.layout_before_battle_toolbar, root, attachToRoot, component);
  }
}
