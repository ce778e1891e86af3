/*
 * Binds the social-registration dialog layout, collecting ten views by id, among them a card,
 * frames and a row for social buttons, and passing them to the base class. With no variables or
 * observed fields, invalidateAll, hasPendingBindings and executeBindings work only on a single
 * dirty-flag word guarded by the binding's lock.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonBackgroundView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogRegistrationViaSocialsBindingImpl extends FragmentDialogRegistrationViaSocialsBinding {

  /**
   * Ten ids take slots 1 to 10; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.dialogTitle, 2);
    sViewsWithIds.put(R.id.descriptionText, 3);
    sViewsWithIds.put(R.id.buttonBackground, 4);
    sViewsWithIds.put(R.id.card, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.socialButtons, 8);
    sViewsWithIds.put(R.id.footer, 9);
    sViewsWithIds.put(R.id.footerText, 10);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogRegistrationViaSocialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentDialogRegistrationViaSocialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 7 and 9 are both cast to FrameLayout and slot 8 to LinearLayout; the argument order
    // must stay in step with the slot numbers.
    super(bindingComponent, root, 0, (ButtonView) bindings[1], (DialogTitleView) bindings[2], (TextView) bindings[3], (ButtonBackgroundView) bindings[4], (CardView) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[7], (LinearLayout) bindings[8], (FrameLayout) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Links the root view to this binding so it can be looked up from the view.
    setRootTag(root);
    // Puts the binding into its dirty, rebind-requested start state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 0x1 is the one bit the flags ever carry here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work while any flag bit is set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // True for every id, although nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
