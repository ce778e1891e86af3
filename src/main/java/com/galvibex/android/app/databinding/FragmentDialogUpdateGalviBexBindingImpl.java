/*
 * Binds the update-prompt dialog layout by finding five views by id (icon, title, container,
 * message and update button) and passing them to the base class. The layout has no variables or
 * observed fields, so the only state is a dirty-flag word, set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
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

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogUpdateGalviBexBindingImpl extends FragmentDialogUpdateGalviBexBinding {

  /**
   * Five ids map to slots 1 to 5; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.dialogTitle, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.updateButton, 5);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogUpdateGalviBexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentDialogUpdateGalviBexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, and the argument order follows the slot
    // numbers.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (DialogTitleView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (ButtonView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    // Starts dirty so one rebind is requested after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The lock keeps this write and the read in hasPendingBindings consistent.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing a value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the flags; no view changes.
      mDirtyFlags = 0;
    }
  }
}
