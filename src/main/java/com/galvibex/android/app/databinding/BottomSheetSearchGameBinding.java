/*
 * Holds the views of the bottom_sheet_search_game layout: a search input, a results recycler,
 * loading and empty-text views, and a close button inside a root frame. No variables are declared,
 * so search text and results pass between the caller's code and these fields directly. inflate
 * creates the binding through ViewDataBinding.inflateInternal, using the default component and no
 * parent.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class BottomSheetSearchGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ButtonView closeButton;

  protected BottomSheetSearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, EditText searchInput, RecyclerView resultsRecycler,
      LoadingView loadingView, TextView emptyText, ButtonView closeButton) {
    // Six views are stored in final fields in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.searchInput = searchInput;
    this.resultsRecycler = resultsRecycler;
    this.loadingView = loadingView;
    this.emptyText = emptyText;
    this.closeButton = closeButton;
  }

  @NonNull
  public static BottomSheetSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<BottomSheetSearchGameBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_game, null, false, component);
  }
}
