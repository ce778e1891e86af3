/*
 * Binds the in-app message dialog layout by looking up six views by id and passing them, typed, to
 * the base class. Without variables or observed fields, its only state is the dirty-flag word,
 * which invalidateAll sets to 0x1 and executeBindings resets to 0.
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
import androidx.cardview.widget.CardView;

import com.galvibex.android.app.R;

public class FragmentDialogInAppMessageBindingImpl extends FragmentDialogInAppMessageBinding {

  /**
   * View id to array slot: messageFrame goes to slot 1, closeImage to slot 6, and slot 0 is
   * reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.messageFrame, 1);
    sViewsWithIds.put(R.id.messageText, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.iconImage, 4);
    sViewsWithIds.put(R.id.secondaryCard, 5);
    sViewsWithIds.put(R.id.closeImage, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogInAppMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentDialogInAppMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 5 are both cast to CardView; a layout change to either view's type breaks this
    // cast.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (CardView) bindings[3], (ImageView) bindings[4], (CardView) bindings[5], (ImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts dirty so one rebind is scheduled after construction.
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
      // Reads under the same lock that guards writes to the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing a value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the flags so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
