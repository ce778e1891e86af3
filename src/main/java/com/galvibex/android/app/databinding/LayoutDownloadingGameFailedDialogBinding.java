/*
 * Exposes typed references to the game icon, message text and content FrameLayout of the
 * layout_downloading_game_failed_dialog layout, and inflates that layout into a binding. Both
 * static inflate overloads end in ViewDataBinding.inflateInternal with this layout's resource id.
 * The shorter one supplies DataBindingUtil's default component, and the constructor stores views a
 * subclass located.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;

public abstract class LayoutDownloadingGameFailedDialogBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView gameIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout contentContainer;

  protected LayoutDownloadingGameFailedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BezelImageView gameIcon, TextView messageText,
      FrameLayout contentContainer) {
    // Passes the component, root and local field count to ViewDataBinding before storing the three
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.messageText = messageText;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static LayoutDownloadingGameFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutDownloadingGameFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<LayoutDownloadingGameFailedDialogBinding>inflateInternal(inflater, R.layout.layout_downloading_game_failed_dialog, root, attachToRoot, component);
  }
}
