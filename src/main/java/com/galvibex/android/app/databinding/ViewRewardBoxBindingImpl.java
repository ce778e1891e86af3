/*
 * Binds the reward box layout, which has seventeen views with IDs. They include texts, an icon,
 * linear layouts, a recycler view for the rewards list, a Lottie animation, a headline border text
 * and four card views. The constructor maps an eighteen-slot array and passes slots 1 to 17, cast
 * to their types, into the parent. It then clears the root's tag and registers the binding on the
 * root. No variables or observable fields are declared, so each rebind only resets the dirty flag.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.HeadlineBorderTextView;

public class ViewRewardBoxBindingImpl extends ViewRewardBoxBinding {

  /**
   * Values are slot indexes from 1 to 17. The four card views sit at 13, 14, 16 and 17, with
   * valueText between them at 15, and the casts in the private constructor depend on that order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.amountText, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.boxContainer, 3);
    sViewsWithIds.put(R.id.rewardsList, 4);
    sViewsWithIds.put(R.id.footer, 5);
    sViewsWithIds.put(R.id.badgeText, 6);
    sViewsWithIds.put(R.id.animation, 7);
    sViewsWithIds.put(R.id.headline, 8);
    sViewsWithIds.put(R.id.rewardsContainer, 9);
    sViewsWithIds.put(R.id.countdownText, 10);
    sViewsWithIds.put(R.id.subtitle, 11);
    sViewsWithIds.put(R.id.title, 12);
    sViewsWithIds.put(R.id.card1, 13);
    sViewsWithIds.put(R.id.card2, 14);
    sViewsWithIds.put(R.id.valueText, 15);
    sViewsWithIds.put(R.id.card3, 16);
    sViewsWithIds.put(R.id.card4, 17);
  }

  private long mDirtyFlags = -1;

  public ViewRewardBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 = the 17 views with IDs plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ViewRewardBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot whose view mapBindings did not find stays null and reaches the parent as null,
    // because casting null does not throw.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (LottieAnimationView) bindings[7], (HeadlineBorderTextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (CardView) bindings[13], (CardView) bindings[14], (TextView) bindings[15], (CardView) bindings[16], (CardView) bindings[17]);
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
      mDirtyFlags = 0;
    }
  }
}
