/*
 * Implements the mining-list bottom sheet's binding, which has no variables and only hands ten
 * views found by id to the base class. sViewsWithIds gives each id a slot in the array that
 * mapBindings fills, and the private constructor casts those slots, in order, to the types the
 * base class expects. A single dirty flag is set at construction and by invalidateAll, and it is
 * cleared by executeBindings, which applies nothing else.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;

public class BottomSheetMiningListBindingImpl extends BottomSheetMiningListBinding {

  /**
   * Slots start at 1 because slot 0 holds the root view; the ten ids plus the root give the 11
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.contentFrame, 2);
    sViewsWithIds.put(R.id.retryButton, 3);
    sViewsWithIds.put(R.id.loadingView, 4);
    sViewsWithIds.put(R.id.listLayout, 5);
    sViewsWithIds.put(R.id.bottomFrame, 6);
    sViewsWithIds.put(R.id.actionButton, 7);
    sViewsWithIds.put(R.id.miningRecycler, 8);
    sViewsWithIds.put(R.id.userBalanceBar, 9);
    sViewsWithIds.put(R.id.footerLayout, 10);
  }

  /**
   * -1 has every bit set, so the binding counts as pending until the constructor's invalidateAll
   * narrows the value to 0x1.
   */
  private long mDirtyFlags = -1;

  public BottomSheetMiningListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private BottomSheetMiningListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2], (ButtonView) bindings[3], (LoadingView) bindings[4], (LinearLayout) bindings[5], (FrameLayout) bindings[6], (ButtonView) bindings[7], (RecyclerView) bindings[8], (UserBalanceActionBar) bindings[9], (LinearLayout) bindings[10]);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, although no variable is stored.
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
