/*
 * Gives typed, non-null handles to the four views of the game-over offline dialog layout, a
 * container, an icon, a button container and a message text, plus static factories that inflate
 * it. A subclass constructor sets the fields once; callers use them after inflating.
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

public abstract class LayoutGameOverNoInternetGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView messageText;

  /**
   * container and buttonContainer are both FrameLayout, so passing them in swapped order compiles.
   */
  protected LayoutGameOverNoInternetGameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView iconImage,
      FrameLayout buttonContainer, TextView messageText) {
    // The local field count goes unchanged to the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.buttonContainer = buttonContainer;
    this.messageText = messageText;
  }

  @NonNull
  public static LayoutGameOverNoInternetGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameOverNoInternetGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent adds the root to parent only when parent is non-null.
    return ViewDataBinding.<LayoutGameOverNoInternetGameDialogBinding>inflateInternal(inflater, R.layout.layout_game_over_no_internet_game_dialog, parent, attachToParent, component);
  }
}
