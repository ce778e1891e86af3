/*
 * Binds the locked-tournament dialog layout, fetching twelve views by id, among them an animation
 * view, a progress bar and a balance bar, and passing them to the base class. No variables or
 * observed fields exist; a single dirty-flag word, set by invalidateAll and cleared by
 * executeBindings, is the only state, and hasPendingBindings reads it.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogLockedTournamentBindingImpl extends FragmentDialogLockedTournamentBinding {

  /**
   * Twelve ids go to slots 1 to 12, with slot 0 left for the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lockedTitle, 1);
    sViewsWithIds.put(R.id.lockIcon, 2);
    sViewsWithIds.put(R.id.unlockButton, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.backgroundImage, 5);
    sViewsWithIds.put(R.id.tournamentImage, 6);
    sViewsWithIds.put(R.id.animationView, 7);
    sViewsWithIds.put(R.id.descriptionText, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.balanceBar, 10);
    sViewsWithIds.put(R.id.priceText, 11);
    sViewsWithIds.put(R.id.countdownText, 12);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogLockedTournamentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentDialogLockedTournamentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 are both ImageView, and slots 8, 11 and 12 are TextView; a view whose type
    // differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ButtonView) bindings[3], (DialogTitleView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (LottieAnimationView) bindings[7], (TextView) bindings[8], (ProgressBar) bindings[9], (UserBalanceActionBar) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested as its first state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Taking the lock makes the write visible to hasPendingBindings on another thread.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a rebind is still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since no field is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
