/*
 * Declares the binding type for a test layout that binds no view but its root, together with a
 * static inflate method that inflates the layout. A subclass does the rest of the binding work.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

/**
 * Binding for R.layout.fragment_test, which binds no view but its root.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {

  /**
   * Passes the binding component, root view and local field count straight to the base class.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; if attachToRoot is true, the inflated view
    // is added to root.
    return inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
