/*
 * Binds the create-profile dialog layout by finding six views by id in the inflated tree and
 * handing them, cast to their types, to the base class. The layout has no variables or observed
 * fields, so the only state is a dirty-flag word: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogCreateYourProfileBindingImpl extends FragmentDialogCreateYourProfileBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the six ids use
   * slots 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.avatarImage, 1);
    sViewsWithIds.put(R.id.itemsList, 2);
    sViewsWithIds.put(R.id.cameraIcon, 3);
    sViewsWithIds.put(R.id.nameInput, 4);
    sViewsWithIds.put(R.id.hintText, 5);
    sViewsWithIds.put(R.id.saveButton, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogCreateYourProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 is the root slot plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentDialogCreateYourProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException;
    // the argument order follows the slot numbers.
    super(bindingComponent, root, 0, (BezelImageView) bindings[1], (RecyclerView) bindings[2], (ImageView) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (ButtonView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the first
    // executeBindings runs.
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
      // Any nonzero flag word counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole rebind; no view is written.
      mDirtyFlags = 0;
    }
  }
}
