/*
 * Implements the claim-voucher dialog's binding. Six views found by id, among them a CardView and
 * a UserBalanceActionBar, go to the base class, and no variables are bound. A single dirty bit
 * tracks whether a rebind is pending; it is set on construction and by invalidateAll, and cleared
 * when executeBindings runs.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.UserBalanceActionBar;

public class FragmentDialogClaimVoucherBindingImpl extends FragmentDialogClaimVoucherBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // voucherCard in slot 1 is cast to CardView, so the layout's view with that id has to be a
    // CardView or a subclass of it.
    sViewsWithIds.put(R.id.voucherCard, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.contentFrame, 3);
    sViewsWithIds.put(R.id.codeText, 4);
    sViewsWithIds.put(R.id.amountText, 5);
    sViewsWithIds.put(R.id.balanceBar, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogClaimVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root in 0 and the six ids in 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentDialogClaimVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (UserBalanceActionBar) bindings[6]);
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
      // Resets the flag to 0 and evaluates nothing, since this binding has no expressions.
      mDirtyFlags = 0;
    }
  }
}
