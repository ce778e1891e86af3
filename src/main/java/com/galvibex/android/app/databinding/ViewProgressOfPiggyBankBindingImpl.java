/*
 * Binds the piggy bank progress view: an amount text, a progress bar, a title text, and a progress
 * container and an icon typed only as View. mapBindings fills a six-slot array, and the
 * constructor passes slots 1 to 5 to the parent. It then tags the root and schedules a first
 * rebind, which only clears the dirty flag.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;

public class ViewProgressOfPiggyBankBindingImpl extends ViewProgressOfPiggyBankBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.amountText, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.progressContainer, 4);
    sViewsWithIds.put(R.id.piggyIcon, 5);
  }

  private long mDirtyFlags = -1;

  public ViewProgressOfPiggyBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ViewProgressOfPiggyBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are cast only to View, so they accept any widget type the layout places there.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[5]);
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
    // Clearing the flag is the whole rebind, because no view in this layout is driven by an
    // expression.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
