/*
 * Binds the paused-mission dialog layout, which shows lives and ways to get more, by collecting
 * thirteen views by id and passing them to the base class. With no variables or observed fields,
 * the work is limited to a single dirty-flag word: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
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
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.MissionDifficultyView;
import com.galvibex.android.app.view.button.ButtonView;

public class LayoutDialogPausedWithLivesMissionBindingImpl extends LayoutDialogPausedWithLivesMissionBinding {

  /**
   * Thirteen ids take slots 1 to 13; slot 0 holds the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.continueButton, 1);
    sViewsWithIds.put(R.id.dialogTitle, 2);
    sViewsWithIds.put(R.id.difficultyView, 3);
    sViewsWithIds.put(R.id.livesContainer, 4);
    sViewsWithIds.put(R.id.livesTitle, 5);
    sViewsWithIds.put(R.id.livesIcon, 6);
    sViewsWithIds.put(R.id.livesCountText, 7);
    sViewsWithIds.put(R.id.secondLivesContainer, 8);
    sViewsWithIds.put(R.id.secondLivesText, 9);
    sViewsWithIds.put(R.id.thirdLivesContainer, 10);
    sViewsWithIds.put(R.id.watchAdButton, 11);
    sViewsWithIds.put(R.id.buyLivesButton, 12);
    sViewsWithIds.put(R.id.footerText, 13);
  }

  private long mDirtyFlags = -1;

  public LayoutDialogPausedWithLivesMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private LayoutDialogPausedWithLivesMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 11 and 12 are ButtonView, and slots 4, 8 and 10 are LinearLayout; the argument
    // order must match the base constructor's parameters.
    super(bindingComponent, root, 0, (ButtonView) bindings[1], (DialogTitleView) bindings[2], (MissionDifficultyView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (ButtonView) bindings[11], (ButtonView) bindings[12], (TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // The binding begins dirty, with its first rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single bit these flags use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock, so a concurrent reset is seen consistently.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as handled and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
