/*
 * Fills the abstract shop binding from an inflated bottom_sheet_shop view tree. The constructor
 * collects the views into an array, passes them to the base class and marks the binding dirty.
 * There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;

public class BottomSheetShopBindingImpl extends BottomSheetShopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved for
    // the root; R.id.closeBtn therefore lands in slot 1 and becomes closeButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeBtn, 1);
    sViewsWithIds.put(R.id.myBalanceGems, 2);
    sViewsWithIds.put(R.id.list, 3);
  }

  /**
   * A nonzero value means a rebind is pending; it starts at -1, becomes 0x1 after invalidateAll
   * and goes back to 0 in executeBindings.
   */
  private long mDirtyFlags = -1;

  public BottomSheetShopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 4 is the root slot plus the three ids put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BottomSheetShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow slot numbers, not parameter order: list is read from slot 3 and
    // myBalanceGems from slot 2, as the id map assigns them.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
    this.root.setTag(null);
    // Ties the root view to this binding object so the library can find the binding from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is changed under the instance lock because hasPendingBindings and executeBindings
    // read and reset the same field.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
