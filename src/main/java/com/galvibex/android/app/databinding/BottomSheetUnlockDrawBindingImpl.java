/*
 * Implements the unlock-draw bottom sheet's binding without variables, so its whole work is
 * locating ten views by id and passing them to the base class, including a TextInputEditText for
 * input. The dirty flag follows a plain cycle: everything starts pending, invalidateAll leaves one
 * bit and requests a rebind, and executeBindings clears that bit with nothing to update.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.button.ButtonView;
import com.google.android.material.textfield.TextInputEditText;

public class BottomSheetUnlockDrawBindingImpl extends BottomSheetUnlockDrawBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.inputField, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.messageText, 8);
    sViewsWithIds.put(R.id.buttonsLayout, 9);
    sViewsWithIds.put(R.id.confirmButton, 10);
  }

  private long mDirtyFlags = -1;

  public BottomSheetUnlockDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 and the ten ids from sViewsWithIds at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private BottomSheetUnlockDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow slot order, so moving an id to another slot means moving its cast as
    // well.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[4], (TextInputEditText) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (ButtonView) bindings[10]);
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
    // Any id returns true, and the value is dropped because this binding keeps no variable.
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
