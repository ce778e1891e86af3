/*
 * Holds typed references to the eleven views with IDs in the extra-life dialog, among them a bezel
 * avatar image, a progress bar, an overlay frame, a text-with-image view and a user balance bar.
 * Construction maps the inflated tree into a twelve-slot array and passes each slot, cast to its
 * view type, to the parent. It then tags the root with this binding and marks it dirty. Rebinding
 * has nothing to set, so it only clears the flag.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.TextViewWithImage;
import com.galvibex.android.app.view.UserBalanceActionBar;

public class LayoutExtraLifeDialogBindingImpl extends LayoutExtraLifeDialogBinding {

  /**
   * Each value is the array slot its ID lands in. It must stay in step with the cast order in the
   * private constructor, or the wrong view reaches a field or a cast fails.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.firstText, 1);
    sViewsWithIds.put(R.id.secondText, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.avatarImage, 4);
    sViewsWithIds.put(R.id.thirdText, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.overlay, 7);
    sViewsWithIds.put(R.id.fourthText, 8);
    sViewsWithIds.put(R.id.fifthText, 9);
    sViewsWithIds.put(R.id.textWithImage, 10);
    sViewsWithIds.put(R.id.balanceActionBar, 11);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flag to 1.
   */
  private long mDirtyFlags = -1;

  public LayoutExtraLifeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private LayoutExtraLifeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3], (BezelImageView) bindings[4], (TextView) bindings[5], (ProgressBar) bindings[6], (FrameLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextViewWithImage) bindings[10], (UserBalanceActionBar) bindings[11]);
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
