/*
 * Exposes the game-over loading layout's container and loading view as non-null fields, with
 * static factories that inflate the layout into this binding. The short factory adds the default
 * component and delegates to the deprecated one.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.LoadingView;

public abstract class LayoutGameOverLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingView loadingView;

  /**
   * container comes first, then loadingView.
   */
  protected LayoutGameOverLoadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LayoutGameOverLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameOverLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflated root is attached only when attachToParent is true and parent is non-null.
    return ViewDataBinding.<LayoutGameOverLoadingDialogBinding>inflateInternal(inflater, R.layout.layout_game_over_loading_dialog, parent, attachToParent, component);
  }
}
