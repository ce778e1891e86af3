/*
 * Binds the pre-battle dialog layout by finding twelve views by id, among them a list, two cards
 * and a progress bar, and passing them to the base class in slot order. No variables or observed
 * fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * a single dirty-flag word under the binding's lock.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;

public class LayoutBeforeBattleDialogBindingImpl extends LayoutBeforeBattleDialogBinding {

  /**
   * Twelve ids take slots 1 to 12; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.descriptionText, 2);
    sViewsWithIds.put(R.id.rewardText, 3);
    sViewsWithIds.put(R.id.iconImage, 4);
    sViewsWithIds.put(R.id.iconCard, 5);
    sViewsWithIds.put(R.id.countText, 6);
    sViewsWithIds.put(R.id.listLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.buttonText, 9);
    sViewsWithIds.put(R.id.buttonCard, 10);
    sViewsWithIds.put(R.id.statusText, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
  }

  private long mDirtyFlags = -1;

  public LayoutBeforeBattleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private LayoutBeforeBattleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 10 are both cast to CardView and slot 8 to RecyclerView; a layout type change at
    // any slot throws ClassCastException here.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (CardView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9], (CardView) bindings[10], (TextView) bindings[11], (ProgressBar) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // The binding starts dirty with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is always set to 0x1, never combined with other bits.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending while the flags are nonzero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set, since there are no variables to hold.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
