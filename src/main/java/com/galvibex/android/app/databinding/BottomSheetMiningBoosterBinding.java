/*
 * Exposes the views of the bottom_sheet_mining_booster layout as final fields and carries one
 * layout variable, a MiningBoosterBottomSheetFragment, set through setFragment. inflate(inflater)
 * supplies the default binding component. The overload hands the layout id to
 * ViewDataBinding.inflateInternal, which returns the concrete binding with a detached root.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.bottom_sheet.MiningBoosterBottomSheetFragment;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class BottomSheetMiningBoosterBinding extends ViewDataBinding {
  /**
   * Holds the current fragment variable; it is null until setFragment is called.
   */
  @Bindable
  protected MiningBoosterBottomSheetFragment mFragment;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView boosterImage;

  @NonNull
  public final ButtonView actionButton;

  protected BottomSheetMiningBoosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText, ImageView iconImage,
      FrameLayout container, ImageView boosterImage, ButtonView actionButton) {
    // Two TextViews and two ImageViews are among the arguments, so their order must match the
    // parameters or text and images go to the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.container = container;
    this.boosterImage = boosterImage;
    this.actionButton = actionButton;
  }

  /**
   * Abstract; the concrete subclass stores the fragment and refreshes views as it sees fit, and
   * null is accepted.
   */
  public abstract void setFragment(@Nullable MiningBoosterBottomSheetFragment fragment);

  @NonNull
  public static BottomSheetMiningBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMiningBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMiningBoosterBinding>inflateInternal(inflater, R.layout.bottom_sheet_mining_booster, null, false, component);
  }
}
