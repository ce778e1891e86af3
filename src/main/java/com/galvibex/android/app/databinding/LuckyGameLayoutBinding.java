/*
 * Holds typed references to a lucky wheel view and a scratcher view and inflates the layout that
 * contains them. The constructor stores the two views a subclass passes in. Both inflate overloads
 * resolve through inflateInternal with this layout id.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.lucky_game.lucky_wheel.LuckyWheelView;
import com.galvibex.android.app.view.lucky_game.scratcher.ScratcherView;

public abstract class LuckyGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScratcherView scratcherView;

  @NonNull
  public final LuckyWheelView wheelView;

  /**
   * wheelView comes before scratcherView in the arguments; the two types differ, so a swap fails
   * to compile.
   */
  protected LuckyGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LuckyWheelView wheelView, ScratcherView scratcherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelView;
    this.scratcherView = scratcherView;
  }

  @NonNull
  public static LuckyGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LuckyGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout, typed as this class.
    return ViewDataBinding.<LuckyGameLayoutBinding>inflateInternal(inflater, R.layout.lucky_game_layout, root, attachToRoot, component);
  }
}
