/*
 * Gives the sign-up dialog typed, non-null references to the views of fragment_dialog_sign_up,
 * including a logo, a message, the title, a subtitle, a card, a BezelImageView avatar, a divider,
 * the footer and sign-in texts. The static inflate methods pass that layout id to
 * ViewDataBinding.inflateInternal with no parent and no attachment. A concrete subclass supplies
 * the views to the protected constructor, which stores each one once in a final field.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonBackgroundView;

public abstract class FragmentDialogSignUpBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ButtonBackgroundView buttonBackground;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as BezelImageView rather than a plain ImageView, so callers can reach that view's own
   * methods directly.
   */
  @NonNull
  public final BezelImageView avatar;

  /**
   * Held only as a View because nothing beyond base View behaviour is needed from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView signInText;

  /**
   * A subclass must pass the twelve views in this order; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected FragmentDialogSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo, TextView message, DialogTitleView dialogTitle,
      TextView subtitle, ButtonBackgroundView buttonBackground, CardView card,
      FrameLayout container, BezelImageView avatar, View divider, FrameLayout footer,
      TextView footerText, TextView signInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.message = message;
    this.dialogTitle = dialogTitle;
    this.subtitle = subtitle;
    this.buttonBackground = buttonBackground;
    this.card = card;
    this.container = container;
    this.avatar = avatar;
    this.divider = divider;
    this.footer = footer;
    this.footerText = footerText;
    this.signInText = signInText;
  }

  @NonNull
  public static FragmentDialogSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false, the caller owns the returned root and must add it
    // to its dialog.
    return ViewDataBinding.<FragmentDialogSignUpBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_up, null, false, component);
  }
}
