/*
 * Binds the layout_before_game_toolbar layout and exposes back, sound and info image buttons, a
 * title text and a RepetitiveGameplaysView as public final fields. A concrete subclass passes the
 * five views to the protected constructor. The static inflate methods create the binding from a
 * LayoutInflater and an optional parent.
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
import com.galvibex.android.app.view.game.RepetitiveGameplaysView;

public abstract class LayoutBeforeGameToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RepetitiveGameplaysView repetitiveGameplays;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final ImageView infoButton;

  /**
   * Stores the five views under the same-named fields. None of the fields can be reassigned
   * afterwards.
   */
  protected LayoutBeforeGameToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView titleText,
      RepetitiveGameplaysView repetitiveGameplays, ImageView soundButton, ImageView infoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.repetitiveGameplays = repetitiveGameplays;
    this.soundButton = soundButton;
    this.infoButton = infoButton;
  }

  @NonNull
  public static LayoutBeforeGameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeforeGameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_before_game_toolbar. When attachToRoot is false, the result is not
    // added to root.
    return ViewDataBinding.<LayoutBeforeGameToolbarBinding>inflateInternal(inflater, R.layout.layout_before_game_toolbar, root, attachToRoot, component);
  }
}
