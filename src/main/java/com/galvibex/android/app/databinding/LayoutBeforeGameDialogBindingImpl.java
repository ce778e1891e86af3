/*
 * Binds the pre-game dialog layout by looking up eleven views by id, among them an avatar image, a
 * progress bar and several text views, and passing them to the base class. It has no variables or
 * observed fields; the only state is a dirty-flag word that invalidateAll sets, executeBindings
 * clears and hasPendingBindings tests.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;

public class LayoutBeforeGameDialogBindingImpl extends LayoutBeforeGameDialogBinding {

  /**
   * Eleven ids take slots 1 to 11, with slot 0 left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentFrame, 1);
    sViewsWithIds.put(R.id.infoLayout, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.imageFrame, 7);
    sViewsWithIds.put(R.id.timeText, 8);
    sViewsWithIds.put(R.id.coinsText, 9);
    sViewsWithIds.put(R.id.bonusText, 10);
    sViewsWithIds.put(R.id.rewardText, 11);
  }

  private long mDirtyFlags = -1;

  public LayoutBeforeGameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private LayoutBeforeGameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 7 are both FrameLayout, and slots 4, 5 and 8 to 11 are TextView; the argument
    // order must match the base constructor.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (BezelImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ProgressBar) bindings[6], (FrameLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    // Starts in the dirty state, with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock that hasPendingBindings also takes.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings resets the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
