/*
 * Exposes the nine views with IDs in the game menu layout through the parent binding's fields:
 * four linear layouts, three texts, a bezel badge image and an icon image. The constructor fills a
 * ten-slot array from the view tree and casts each slot, in ID order, into the parent constructor.
 * It then requests a first rebind. With no variables, the rebind pass only resets the dirty state.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;

public class LayoutGameMenuBindingImpl extends LayoutGameMenuBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topLayout, 1);
    sViewsWithIds.put(R.id.secondLayout, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.badgeImage, 4);
    sViewsWithIds.put(R.id.thirdLayout, 5);
    sViewsWithIds.put(R.id.fourthLayout, 6);
    sViewsWithIds.put(R.id.iconImage, 7);
    sViewsWithIds.put(R.id.labelText, 8);
    sViewsWithIds.put(R.id.valueText, 9);
  }

  private long mDirtyFlags = -1;

  public LayoutGameMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LayoutGameMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (BezelImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the data binding library can later find it from that
    // view.
    setRootTag(root);
    // Sets the dirty flag and schedules executeBindings, so hasPendingBindings returns true until
    // that pass runs.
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
