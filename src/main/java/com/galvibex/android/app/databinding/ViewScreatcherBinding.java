/*
 * Exposes the views of the view_screatcher layout: a cover image, a scratch icon, left and right
 * images, a container and a ScratchableRelativeLayout from the scratchoff library. The class also
 * carries a VirtualToken field marked @Bindable for data binding to use. The inflate methods
 * create the layout and return this binding, and the three-argument form delegates with the
 * default component.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.VirtualToken;
import com.jackpocket.scratchoff.views.ScratchableRelativeLayout;

public abstract class ViewScreatcherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView scratchIcon;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ScratchableRelativeLayout scratchLayout;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected VirtualToken mVirtualToken;

  protected ViewScreatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView scratchIcon, ImageView leftImage, ImageView rightImage,
      ScratchableRelativeLayout scratchLayout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.scratchIcon = scratchIcon;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.scratchLayout = scratchLayout;
    this.container = container;
  }

  @NonNull
  public static ViewScreatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, possibly null, to the four-argument overload, which
    // inflates R.layout.view_screatcher.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScreatcherBinding>inflateInternal(inflater, R.layout.view_screatcher, root, attachToRoot, component);
  }
}
