/*
 * Binds the lives-info dialog layout, collecting thirteen views by id and passing them to the base
 * class in slot order. No variables or observed fields exist, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty-flag word under the binding's own lock.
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
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogLivesInfoBindingImpl extends FragmentDialogLivesInfoBinding {

  /**
   * Thirteen ids map to slots 1 to 13; slot 0 is the root. Reusing a slot number would make two
   * ids share one array entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.okButton, 1);
    sViewsWithIds.put(R.id.heartIcon, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.livesText, 4);
    sViewsWithIds.put(R.id.buyButton, 5);
    sViewsWithIds.put(R.id.watchAdButton, 6);
    sViewsWithIds.put(R.id.timerIcon, 7);
    sViewsWithIds.put(R.id.timerText, 8);
    sViewsWithIds.put(R.id.optionsRow, 9);
    sViewsWithIds.put(R.id.optionLabel, 10);
    sViewsWithIds.put(R.id.secondOptionRow, 11);
    sViewsWithIds.put(R.id.containerFrame, 12);
    sViewsWithIds.put(R.id.footerText, 13);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogLivesInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentDialogLivesInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three ButtonView casts come from slots 1, 5 and 6; the order of arguments must match the
    // base constructor's parameters exactly.
    super(bindingComponent, root, 0, (ButtonView) bindings[1], (ImageView) bindings[2], (DialogTitleView) bindings[3], (TextView) bindings[4], (ButtonView) bindings[5], (ButtonView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11], (FrameLayout) bindings[12], (TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flags and requests a rebind, so the new binding starts with pending work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier value with 0x1 rather than adding a bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is reported as set and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags; the views keep whatever state they already have.
      mDirtyFlags = 0;
    }
  }
}
