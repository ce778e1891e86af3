/*
 * Implements the search-game bottom sheet's binding. It has no variables, and its work is giving
 * the base class six views located by id. The private constructor casts each slot that mapBindings
 * filled to the view class the base class takes at that position. It then tags the root with this
 * binding before marking the binding dirty.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.button.ButtonView;

public class BottomSheetSearchGameBindingImpl extends BottomSheetSearchGameBinding {

  /**
   * The ids fill slots 1 to 6 and the root takes slot 0, hence the 7 slots requested from
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootFrame, 1);
    sViewsWithIds.put(R.id.searchInput, 2);
    sViewsWithIds.put(R.id.resultsRecycler, 3);
    sViewsWithIds.put(R.id.loadingView, 4);
    sViewsWithIds.put(R.id.emptyText, 5);
    sViewsWithIds.put(R.id.closeButton, 6);
  }

  private long mDirtyFlags = -1;

  public BottomSheetSearchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BottomSheetSearchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot whose view has a different class from its cast would throw ClassCastException while
    // the binding is built.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (EditText) bindings[2], (RecyclerView) bindings[3], (LoadingView) bindings[4], (TextView) bindings[5], (ButtonView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // After executeBindings runs, this is false until invalidateAll sets 0x1 again.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
