/*
 * Gives typed handles to the countdown layout's two TextViews, a title and a time, plus static
 * factories that inflate the layout and return the binding. The three-argument factory forwards to
 * the four-argument one with the default component.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class LayoutGameCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Both parameters are TextView, so the compiler accepts them in either order.
   */
  protected LayoutGameCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @NonNull
  public static LayoutGameCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent has an effect only when parent is non-null.
    return ViewDataBinding.<LayoutGameCountDownBinding>inflateInternal(inflater, R.layout.layout_game_count_down, parent, attachToParent, component);
  }
}
