/*
 * Gives the app-update dialog typed, non-null references to its icon, title, container, message
 * and update button. The static inflate methods pass R.layout.fragment_dialog_update_gamee_app to
 * ViewDataBinding.inflateInternal with no parent and no attachment. A concrete subclass then
 * supplies the views to the protected constructor, which stores each in a final field.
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

public abstract class FragmentDialogUpdateGalviBexBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final ButtonView updateButton;

  /**
   * The views must be passed in this order. _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentDialogUpdateGalviBexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, DialogTitleView dialogTitle, FrameLayout container,
      TextView message, ButtonView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.dialogTitle = dialogTitle;
    this.container = container;
    this.message = message;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentDialogUpdateGalviBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogUpdateGalviBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resource used here is fragment_dialog_update_gamee_app. The root comes back detached for
    // the caller to place.
    return ViewDataBinding.<FragmentDialogUpdateGalviBexBinding>inflateInternal(inflater, R.layout.fragment_dialog_update_gamee_app, null, false, component);
  }
}
