/*
 * Gives typed access to the RecyclerView and LoadingView of the fragment_play_prizes_second
 * layout. It also declares bindable slots for a PlayPrizesSecondViewModel and a
 * PlayPrizesSecondFragment. inflate creates the view tree and returns the concrete binding, and
 * the slots are then filled through the abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.PlayPrizesSecondFragment;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.viewModel.PlayPrizesSecondViewModel;

public abstract class FragmentPlayPrizesSecondBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Null until setViewModel stores a model. Protected so the subclass can read it while binding.
   */
  @Bindable
  protected PlayPrizesSecondViewModel mViewModel;

  /**
   * Null until setFragment stores a fragment.
   */
  @Bindable
  protected PlayPrizesSecondFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table. The two views are
   * kept in final fields for the binding's lifetime.
   */
  protected FragmentPlayPrizesSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable PlayPrizesSecondViewModel viewModel);

  public abstract void setFragment(@Nullable PlayPrizesSecondFragment fragment);

  @NonNull
  public static FragmentPlayPrizesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload needs only inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayPrizesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_play_prizes_second with the given parent and returns the bound
    // result.
    return ViewDataBinding.<FragmentPlayPrizesSecondBinding>inflateInternal(inflater, R.layout.fragment_play_prizes_second, root, attachToRoot, component);
  }
}
