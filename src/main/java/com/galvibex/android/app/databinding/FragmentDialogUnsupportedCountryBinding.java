/*
 * Gives the unsupported-country dialog typed references to its close button and title in
 * fragment_dialog_unsupported_country. The static inflate methods pass that layout id to
 * ViewDataBinding.inflateInternal with no parent and no attachment, and a concrete subclass hands
 * both views to the protected constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogUnsupportedCountryBinding extends ViewDataBinding {

  @NonNull
  public final ButtonView closeButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  protected FragmentDialogUnsupportedCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView closeButton, DialogTitleView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static FragmentDialogUnsupportedCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogUnsupportedCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached, which the dialog must show itself.
    return ViewDataBinding.<FragmentDialogUnsupportedCountryBinding>inflateInternal(inflater, R.layout.fragment_dialog_unsupported_country, null, false, component);
  }
}
