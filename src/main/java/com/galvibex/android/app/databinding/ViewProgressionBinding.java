/*
 * Keeps references to the seven views of the view_progression layout: two frame layouts
 * (prizeFrame, progressFrame) and five images (three step images, a final icon and a prize icon).
 * Setting which images show and in what state is left to the code that holds the binding. The
 * inflate methods create the layout and return the binding, with the three-argument form
 * delegating to the four-argument one.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class ViewProgressionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finalIcon;

  @NonNull
  public final ImageView firstStep;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final FrameLayout prizeFrame;

  @NonNull
  public final ImageView secondStep;

  @NonNull
  public final ImageView thirdStep;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * The order is positional and differs from the field declarations. For example, prizeFrame comes
   * first here although it is declared fourth, and progressFrame fifth. Callers must keep this
   * exact order so each view lands in the right field.
   */
  protected ViewProgressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout prizeFrame, ImageView finalIcon, ImageView firstStep, ImageView prizeIcon,
      FrameLayout progressFrame, ImageView secondStep, ImageView thirdStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeFrame = prizeFrame;
    this.finalIcon = finalIcon;
    this.firstStep = firstStep;
    this.prizeIcon = prizeIcon;
    this.progressFrame = progressFrame;
    this.secondStep = secondStep;
    this.thirdStep = thirdStep;
  }

  @NonNull
  public static ViewProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally on DataBindingUtil, which
    // may be null. Inflation still proceeds in that case, with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressionBinding>inflateInternal(inflater, R.layout.view_progression, root, attachToRoot, component);
  }
}
