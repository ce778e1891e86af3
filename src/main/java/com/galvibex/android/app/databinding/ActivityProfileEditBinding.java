/*
 * Declares the binding for the activity_profile_edit layout. It keeps the bound activity in
 * mActivity for getActivity and leaves setActivity to the subclass. It inflates through
 * DataBindingUtil, which returns the binding made for that layout.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.activity.ProfileEditActivity;

/**
 * Binding for activity_profile_edit, whose one variable is the activity.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {

  /**
   * Null until setActivity runs; the subclass writes this field directly.
   */
  @Bindable
  protected ProfileEditActivity mActivity;

  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable ProfileEditActivity activity);

  @Nullable
  public ProfileEditActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight to the inflater, so a null root gives a view that is not
    // attached to any parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, root, attachToRoot);
  }
}
