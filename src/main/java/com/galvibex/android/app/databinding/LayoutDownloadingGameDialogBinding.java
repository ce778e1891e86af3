/*
 * Exposes typed references to the title and status texts, game icon, progress bar and percent text
 * of the layout_downloading_game_dialog layout, and inflates that layout into a binding. Both
 * static inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, the
 * shorter one adding DataBindingUtil's default component. The constructor only stores views that a
 * subclass located.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;

public abstract class LayoutDownloadingGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final BezelImageView gameIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  /**
   * titleText, statusText and percentText are all TextView, so their order here decides which view
   * each field refers to.
   */
  protected LayoutDownloadingGameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView statusText, BezelImageView gameIcon,
      ProgressBar progressBar, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusText = statusText;
    this.gameIcon = gameIcon;
    this.progressBar = progressBar;
    this.percentText = percentText;
  }

  @NonNull
  public static LayoutDownloadingGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDownloadingGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDownloadingGameDialogBinding>inflateInternal(inflater, R.layout.layout_downloading_game_dialog, root, attachToRoot, component);
  }
}
