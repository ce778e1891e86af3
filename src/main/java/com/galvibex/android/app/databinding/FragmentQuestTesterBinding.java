/*
 * Exposes three views of the fragment_quest_tester layout, a BackActionBarView, a RecyclerView and
 * a LoadingView, along with bindable slots for a QuestTesterViewModel and a QuestTesterFragment.
 * inflate builds the tree and returns the concrete subclass. That subclass locates the views and
 * dispatches variable ids to the two setters.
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
import com.galvibex.android.app.ui.fragment.QuestTesterFragment;
import com.galvibex.android.app.view.BackActionBarView;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.viewModel.QuestTesterViewModel;

public abstract class FragmentQuestTesterBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBarView backActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected QuestTesterViewModel mViewModel;

  /**
   * Null until setFragment stores a fragment.
   */
  @Bindable
  protected QuestTesterFragment mFragment;

  /**
   * The three views are stored as given. Each field is final, so the references cannot change
   * after construction.
   */
  protected FragmentQuestTesterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBarView backActionBar, RecyclerView recyclerView, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backActionBar = backActionBar;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable QuestTesterViewModel viewModel);

  public abstract void setFragment(@Nullable QuestTesterFragment fragment);

  @NonNull
  public static FragmentQuestTesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestTesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_quest_tester and returns the binding tied to that tree.
    return ViewDataBinding.<FragmentQuestTesterBinding>inflateInternal(inflater, R.layout.fragment_quest_tester, root, attachToRoot, component);
  }
}
