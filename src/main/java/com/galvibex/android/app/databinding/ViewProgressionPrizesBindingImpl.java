/*
 * Binds the progression prizes layout. Its eleven views with IDs, three badge images, four prize
 * icons, three frame layouts and a prize text, are located in the inflated tree and handed to the
 * parent's fields. mapBindings returns a twelve-slot array whose root at slot 0 is used only to
 * clear its tag. The binding has no variables and one dirty flag, set by invalidateAll and cleared
 * by executeBindings.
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

public class ViewProgressionPrizesBindingImpl extends ViewProgressionPrizesBinding {

  /**
   * Slot numbers do not follow the names: firstFrame sits at 5, after the first two badges and
   * icons. The parent constructor arguments must therefore follow these values, not the order of
   * the names.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.firstBadge, 1);
    sViewsWithIds.put(R.id.firstIcon, 2);
    sViewsWithIds.put(R.id.secondBadge, 3);
    sViewsWithIds.put(R.id.secondIcon, 4);
    sViewsWithIds.put(R.id.firstFrame, 5);
    sViewsWithIds.put(R.id.thirdBadge, 6);
    sViewsWithIds.put(R.id.thirdIcon, 7);
    sViewsWithIds.put(R.id.secondFrame, 8);
    sViewsWithIds.put(R.id.fourthIcon, 9);
    sViewsWithIds.put(R.id.thirdFrame, 10);
    sViewsWithIds.put(R.id.prizeText, 11);
  }

  private long mDirtyFlags = -1;

  public ViewProgressionPrizesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ViewProgressionPrizesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (FrameLayout) bindings[8], (ImageView) bindings[9], (FrameLayout) bindings[10], (TextView) bindings[11]);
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
