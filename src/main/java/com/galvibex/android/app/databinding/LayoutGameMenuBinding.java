/*
 * Gives typed, non-null handles to the nine views of the game menu layout: four LinearLayouts,
 * three TextViews, a BezelImageView and an ImageView. A subclass constructor sets them once, and
 * callers read them after inflating through either static factory.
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
import com.galvibex.android.app.view.BezelImageView;

public abstract class LayoutGameMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BezelImageView badgeImage;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * The four LinearLayouts and the three TextViews can each be swapped among themselves without a
   * compile error, so argument order must match field order.
   */
  protected LayoutGameMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout secondLayout, TextView titleText,
      BezelImageView badgeImage, LinearLayout thirdLayout, LinearLayout fourthLayout,
      ImageView iconImage, TextView labelText, TextView valueText) {
    // The local field count passes to the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @NonNull
  public static LayoutGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent has no effect when parent is null.
    return ViewDataBinding.<LayoutGameMenuBinding>inflateInternal(inflater, R.layout.layout_game_menu, parent, attachToParent, component);
  }
}
