/*
 * Binds the progression view layout's seven views with IDs: a prize frame, a progress frame, and
 * five images for the final icon, the three steps and the prize icon. The constructor turns an
 * eight-slot mapBindings array into typed parent fields. It then tags the root with the binding
 * and calls invalidateAll. executeBindings has no expressions to apply and only resets the flag.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;

public class ViewProgressionBindingImpl extends ViewProgressionBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.prizeFrame, 1);
    sViewsWithIds.put(R.id.finalIcon, 2);
    sViewsWithIds.put(R.id.firstStep, 3);
    sViewsWithIds.put(R.id.prizeIcon, 4);
    sViewsWithIds.put(R.id.progressFrame, 5);
    sViewsWithIds.put(R.id.secondStep, 6);
    sViewsWithIds.put(R.id.thirdStep, 7);
  }

  private long mDirtyFlags = -1;

  public ViewProgressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ViewProgressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting bit 0 alone is enough to mark a rebind as pending, because this binding tracks
      // nothing else.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroed under the lock. An invalidateAll that runs after this point still leaves the
      // binding pending, and it schedules another rebind.
      mDirtyFlags = 0;
    }
  }
}
