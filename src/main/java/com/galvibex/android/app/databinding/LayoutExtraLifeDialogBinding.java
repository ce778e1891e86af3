/*
 * Gives typed, non-null handles to the eleven views of the extra-life dialog layout, plus static
 * factories that inflate that layout into such a binding. A subclass constructor supplies every
 * view once, the final fields never change after that, and callers read them directly after
 * inflating. Both factories end in the same inflateInternal call with the same layout resource;
 * they differ only in which binding component is passed.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.TextViewWithImage;
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class LayoutExtraLifeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BezelImageView avatarImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextViewWithImage textWithImage;

  @NonNull
  public final UserBalanceActionBar balanceActionBar;

  /**
   * Views must arrive in declaration order; seven parameters are TextView or FrameLayout, so
   * swapping two of the same type compiles and silently mislabels them.
   */
  protected LayoutExtraLifeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, FrameLayout container, BezelImageView avatarImage,
      TextView thirdText, ProgressBar progressBar, FrameLayout overlay, TextView fourthText,
      TextView fifthText, TextViewWithImage textWithImage, UserBalanceActionBar balanceActionBar) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
    this.avatarImage = avatarImage;
    this.thirdText = thirdText;
    this.progressBar = progressBar;
    this.overlay = overlay;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.textWithImage = textWithImage;
    this.balanceActionBar = balanceActionBar;
  }

  @NonNull
  public static LayoutExtraLifeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtraLifeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the inflated root is added to parent; with a
    // null parent nothing is attached.
    return ViewDataBinding.<LayoutExtraLifeDialogBinding>inflateInternal(inflater, R.layout.layout_extra_life_dialog, parent, attachToParent, component);
  }
}
