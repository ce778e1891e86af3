/*
 * Binds the repetitive-gameplays view layout, whose eight views with IDs are two linear layouts,
 * four texts, a progress bar and a card view. Construction fills a nine-slot array from the
 * inflated tree and casts slots 1 to 8 to the parent's field types. It then tags the root and
 * requests a rebind. The only state is one dirty flag, guarded by this binding's monitor.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;

import com.galvibex.android.app.R;

public class LayoutRepetitiveGameplaysViewBindingImpl extends LayoutRepetitiveGameplaysViewBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.subtitleText, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.countText, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.cardView, 7);
    sViewsWithIds.put(R.id.footerText, 8);
  }

  private long mDirtyFlags = -1;

  public LayoutRepetitiveGameplaysViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must cover the highest slot value plus the root at slot 0: 8 + 1 = 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LayoutRepetitiveGameplaysViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (ProgressBar) bindings[6], (CardView) bindings[7], (TextView) bindings[8]);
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
    // True from construction, or from any invalidateAll call, until executeBindings zeroes the
    // flag.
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
