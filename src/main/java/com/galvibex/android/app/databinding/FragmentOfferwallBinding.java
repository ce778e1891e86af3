/*
 * Keeps final references to four views of the fragment_offerwall layout: a LevelProgressView and
 * three TextViews. It declares no bindable variables and so has no setters. Callers get an
 * instance through inflate and then work with the view fields directly.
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
import com.galvibex.android.app.view.LevelProgressView;

public abstract class FragmentOfferwallBinding extends ViewDataBinding {
  @NonNull
  public final LevelProgressView levelProgressView;

  @NonNull
  public final TextView unlockTitle;

  @NonNull
  public final TextView xps;

  @NonNull
  public final TextView yourLevel;

  /**
   * Each view is stored once and never reassigned, so a reference read from these fields stays
   * valid for the life of the binding.
   */
  protected FragmentOfferwallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LevelProgressView levelProgressView, TextView unlockTitle, TextView xps, TextView yourLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelProgressView = levelProgressView;
    this.unlockTitle = unlockTitle;
    this.xps = xps;
    this.yourLevel = yourLevel;
  }

  @NonNull
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_offerwall with the given parent and attach flag, then returns the
    // binding tied to the new view tree.
    return ViewDataBinding.<FragmentOfferwallBinding>inflateInternal(inflater, R.layout.fragment_offerwall, root, attachToRoot, component);
  }
}
