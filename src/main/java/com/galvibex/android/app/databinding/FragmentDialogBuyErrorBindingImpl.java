/*
 * Fills the buy-error binding from an inflated fragment_dialog_buy_error tree. mapBindings gathers
 * the root and two id-tagged views into an array, and the root is kept privately as a
 * CoordinatorLayout. The other two go to the base class. There are no variables or observed
 * fields, so invalidateAll only sets a dirty bit and executeBindings only clears it.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogBuyErrorBindingImpl extends FragmentDialogBuyErrorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings: closeBtn goes to slot 1 and dialogTitle to
    // slot 2, with slot 0 kept for the root.
    sViewsWithIds.put(R.id.closeBtn, 1);
    sViewsWithIds.put(R.id.dialogTitle, 2);
  }

  /**
   * The root view, which the base class does not expose; it is cast to CoordinatorLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings reports true even before invalidateAll
   * sets 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentDialogBuyErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 3 covers the root slot and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDialogBuyErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ButtonView) bindings[1], (DialogTitleView) bindings[2]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's view tag once mapBindings has used it to build the array.
    this.mboundView0.setTag(null);
    // Links the root view to this binding object so the library can look it up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Done under the instance lock because hasPendingBindings and executeBindings read and reset
    // the same flag.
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
    // Returns true for any id without storing a value; no variable fields exist here to assign.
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
