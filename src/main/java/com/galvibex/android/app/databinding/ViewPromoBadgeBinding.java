/*
 * Exposes the single TextView promoText of the view_promo_badge layout. The class is abstract, and
 * ViewPromoBadgeBindingImpl extends it with the concrete binding logic. The inflate methods create
 * the layout and return the binding.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class ViewPromoBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView promoText;

  protected ViewPromoBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoText = promoText;
  }

  @NonNull
  public static ViewPromoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the global default component. The return type
    // is the abstract class, whatever concrete subclass is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPromoBadgeBinding>inflateInternal(inflater, R.layout.view_promo_badge, root, attachToRoot, component);
  }
}
