/*
 * Binds the mission difficulty layout. mapBindings finds the difficulty image and text by ID and
 * places them in a three-slot array, and the constructor passes them to the abstract parent's
 * fields. After tagging the root, the binding marks itself dirty. The rebind pass then clears the
 * flag without touching either view, because no variables exist.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;

public class ViewMissionDifficultyMatch3BindingImpl extends ViewMissionDifficultyMatch3Binding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.difficultyImage, 1);
    sViewsWithIds.put(R.id.difficultyText, 2);
  }

  private long mDirtyFlags = -1;

  public ViewMissionDifficultyMatch3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewMissionDifficultyMatch3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the image and slot 2 the text, matching the values in sViewsWithIds. Slot 0 holds
    // the root and is used only to clear its tag.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
