/*
 * Binds the lucky wheel layout. Here the root is itself a frame layout with an ID, and the parent
 * keeps it as a field along with a background image, the wheel view and a pointer image.
 * mapBindings fills a four-slot array with that root at slot 0, and the constructor passes all
 * four slots to the parent, cast to their types. Rebinding only clears the dirty flag.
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
import com.galvibex.android.app.view.lucky_wheel.PielView;

public class LuckyWheelLayoutBindingImpl extends LuckyWheelLayoutBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backgroundImage, 1);
    sViewsWithIds.put(R.id.wheelView, 2);
    sViewsWithIds.put(R.id.pointerImage, 3);
  }

  private long mDirtyFlags = -1;

  public LuckyWheelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LuckyWheelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the other bindings, this one passes slot 0 as well, because the root is the
    // FrameLayout field rootLayout. The next line clears the tag on that same view.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (PielView) bindings[2], (ImageView) bindings[3]);
    this.rootLayout.setTag(null);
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
