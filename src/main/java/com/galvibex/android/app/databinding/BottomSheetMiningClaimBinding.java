/*
 * Holds the views of the bottom_sheet_mining_claim layout (a claim button, an amount text and an
 * icon inside a root frame) and one fragment variable of type MiningClaimBottomSheetFragment.
 * Bindings come from inflate, which forwards the default component to
 * ViewDataBinding.inflateInternal. The returned binding's root is not attached to any parent.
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
import com.galvibex.android.app.ui.bottom_sheet.MiningClaimBottomSheetFragment;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class BottomSheetMiningClaimBinding extends ViewDataBinding {
  /**
   * Current fragment variable, null until setFragment is called.
   */
  @Bindable
  protected MiningClaimBottomSheetFragment mFragment;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ButtonView claimButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  protected BottomSheetMiningClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, ButtonView claimButton, TextView amountText,
      ImageView iconImage) {
    // The four views are stored once in final fields after ViewDataBinding has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.claimButton = claimButton;
    this.amountText = amountText;
    this.iconImage = iconImage;
  }

  /**
   * Null is accepted; a concrete subclass implements how the value is stored.
   */
  public abstract void setFragment(@Nullable MiningClaimBottomSheetFragment fragment);

  @NonNull
  public static BottomSheetMiningClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMiningClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMiningClaimBinding>inflateInternal(inflater, R.layout.bottom_sheet_mining_claim, null, false, component);
  }
}
