/*
 * Gives the referral-link dialog typed, non-null references to the views of
 * fragment_dialog_referral_link, so dialog code can reach them without looking them up by id. The
 * static inflate methods pass that layout id to ViewDataBinding.inflateInternal with no parent and
 * no attachment. A concrete subclass then hands each view to the protected constructor, which
 * keeps it in a final field for the life of the binding.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class FragmentDialogReferralLinkBinding extends ViewDataBinding {

  @NonNull
  public final ButtonView closeButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final TextView shareUrl;

  @NonNull
  public final FrameLayout shareUrlLayout;

  /**
   * _localFieldCount is passed to the superclass unchanged; it is the number of observable fields
   * the subclass tracks.
   */
  protected FragmentDialogReferralLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView closeButton, ImageView closeIcon,
      DialogTitleView dialogTitle, TextView shareUrl, FrameLayout shareUrlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.dialogTitle = dialogTitle;
    this.shareUrl = shareUrl;
    this.shareUrlLayout = shareUrlLayout;
  }

  @NonNull
  public static FragmentDialogReferralLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set as the default on DataBindingUtil, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogReferralLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root that is not attached to anything; the
    // caller must place it in its dialog itself.
    return ViewDataBinding.<FragmentDialogReferralLinkBinding>inflateInternal(inflater, R.layout.fragment_dialog_referral_link, null, false, component);
  }
}
