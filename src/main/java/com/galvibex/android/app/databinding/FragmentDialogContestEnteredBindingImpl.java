/*
 * Implements the contest-entered dialog's binding. Seven views located by id (a button, texts, a
 * title view and an image) are handed to the base class, and the binding carries no variables. The
 * constructor ends with invalidateAll, so the binding reports pending work from creation until
 * executeBindings clears its flag.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogContestEnteredBindingImpl extends FragmentDialogContestEnteredBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here decide the argument order in the constructor, so continueButton in slot 1
    // becomes the first view passed to the base class.
    sViewsWithIds.put(R.id.continueButton, 1);
    sViewsWithIds.put(R.id.headerText, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.messageText, 4);
    sViewsWithIds.put(R.id.detailText, 5);
    sViewsWithIds.put(R.id.badgeImage, 6);
    sViewsWithIds.put(R.id.footerText, 7);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogContestEnteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root in 0 plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentDialogContestEnteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ButtonView) bindings[1], (TextView) bindings[2], (DialogTitleView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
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
      // True whenever the dirty bit is set, which is the case right after construction.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted, and nothing is stored.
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
