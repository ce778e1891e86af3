/*
 * Holds typed references to the views of a wheel layout and inflates that layout. The views are a
 * FrameLayout root, a background image, a pointer image and a PielView for the wheel itself. The
 * constructor stores the views a subclass passes by position, and both inflate overloads end in
 * inflateInternal with this layout id.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.lucky_wheel.PielView;

public abstract class LuckyWheelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView pointerImage;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PielView wheelView;

  /**
   * The two ImageViews share a type, so backgroundImage and pointerImage must be passed in this
   * order or they silently swap.
   */
  protected LuckyWheelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView backgroundImage, PielView wheelView, ImageView pointerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.wheelView = wheelView;
    this.pointerImage = pointerImage;
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, typed as this class.
    return ViewDataBinding.<LuckyWheelLayoutBinding>inflateInternal(inflater, R.layout.lucky_wheel_layout, root, attachToRoot, component);
  }
}
