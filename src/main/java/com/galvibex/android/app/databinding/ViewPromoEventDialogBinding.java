/*
 * Holds references to the eight views of the view_promo_event_dialog layout: a frame, a ButtonView
 * action button, background and badge images, description, footer and title texts, and a
 * DialogTitleView. The binding only stores these references and sets no content. The inflate
 * methods create the layout and return the binding, and the short form supplies the default
 * component.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class ViewPromoEventDialogBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  /**
   * The views are passed in a fixed positional order that differs from the declarations.
   * dialogFrame is first and dialogTitle last, and the three TextView parameters in between must
   * keep their order.
   */
  protected ViewPromoEventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogFrame, ButtonView actionButton, ImageView backgroundImage,
      ImageView badgeImage, TextView descriptionText, TextView footerText, TextView titleText,
      DialogTitleView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFrame = dialogFrame;
    this.actionButton = actionButton;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.titleText = titleText;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static ViewPromoEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromoEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument, possibly null, is passed unchanged to inflateInternal.
    // inflateInternal inflates R.layout.view_promo_event_dialog and casts the result to this type.
    return ViewDataBinding.<ViewPromoEventDialogBinding>inflateInternal(inflater, R.layout.view_promo_event_dialog, root, attachToRoot, component);
  }
}
