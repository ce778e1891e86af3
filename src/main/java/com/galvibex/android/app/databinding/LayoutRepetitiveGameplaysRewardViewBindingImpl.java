/*
 * Holds the reward view layout's seven views with IDs: a root linear layout, title and description
 * texts, a Lottie animation view, an icon, a value text and a user balance bar. The constructor
 * maps them into an eight-slot array and passes them to the parent in slot order. It then clears
 * the root's tag and registers the binding on the root. Because no variable or observable field
 * exists, binding passes do no view work.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.UserBalanceActionBar;

public class LayoutRepetitiveGameplaysRewardViewBindingImpl extends LayoutRepetitiveGameplaysRewardViewBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rewardRoot, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.descriptionText, 3);
    sViewsWithIds.put(R.id.animationView, 4);
    sViewsWithIds.put(R.id.iconImage, 5);
    sViewsWithIds.put(R.id.valueText, 6);
    sViewsWithIds.put(R.id.balanceBar, 7);
  }

  private long mDirtyFlags = -1;

  public LayoutRepetitiveGameplaysRewardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutRepetitiveGameplaysRewardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LottieAnimationView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (UserBalanceActionBar) bindings[7]);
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
    // No variables are declared here. Any ID is accepted and nothing is stored, so a caller that
    // sets a variable gets true with no effect.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
