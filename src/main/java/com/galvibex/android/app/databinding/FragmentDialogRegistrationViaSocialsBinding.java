/*
 * Gives the registration-via-socials dialog typed, non-null references to the views of
 * fragment_dialog_registration_via_socials: the close button, the title, the description, a button
 * background, a card, title and footer texts, a container, the socialButtons row and the footer.
 * The static inflate methods call ViewDataBinding.inflateInternal with that layout id, no parent
 * and no attachment. A concrete subclass then passes each view to the protected constructor, which
 * keeps it in a final field.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonBackgroundView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogRegistrationViaSocialsBinding extends ViewDataBinding {

  @NonNull
  public final ButtonView closeButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ButtonBackgroundView buttonBackground;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout container;

  /**
   * Declared as a LinearLayout, so any buttons added to it are laid out in a single row or column.
   */
  @NonNull
  public final LinearLayout socialButtons;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TextView footerText;

  /**
   * The order of the view parameters is the order a subclass must pass them in. _localFieldCount
   * goes to the superclass unchanged.
   */
  protected FragmentDialogRegistrationViaSocialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView closeButton, DialogTitleView dialogTitle,
      TextView descriptionText, ButtonBackgroundView buttonBackground, CardView card,
      TextView titleText, FrameLayout container, LinearLayout socialButtons, FrameLayout footer,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.descriptionText = descriptionText;
    this.buttonBackground = buttonBackground;
    this.card = card;
    this.titleText = titleText;
    this.container = container;
    this.socialButtons = socialButtons;
    this.footer = footer;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentDialogRegistrationViaSocialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogRegistrationViaSocialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout parameters are not resolved against any container, and the returned
    // root is not attached to a view tree.
    return ViewDataBinding.<FragmentDialogRegistrationViaSocialsBinding>inflateInternal(inflater, R.layout.fragment_dialog_registration_via_socials, null, false, component);
  }
}
