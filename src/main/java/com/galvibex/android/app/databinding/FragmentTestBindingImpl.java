/*
 * Completes the test-layout binding, which has no views by id, no variables and no observed
 * fields, so the root view and a dirty-flag word are all it handles. The constructor tags the root
 * and makes the binding dirty, and executeBindings only clears that flag.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentTestBindingImpl extends FragmentTestBinding {

  /**
   * Starts at all ones, but the constructor sets it to 0x1 before any other method can run.
   */
  private long mDirtyFlags = -1;

  public FragmentTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields, and no mapBindings call is needed because no view has an id to look up.
    super(bindingComponent, root, 0);
    // Clears the root's tag, then setRootTag stores this binding on the root.
    root.setTag(null);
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
