/*
 * Implements the referral reward bubble binding, which has no variables or observed fields.
 * Construction maps the root and three id'd views into a four-slot array and passes them
 * positionally to the parent constructor. It then clears the root's inflation tag, registers the
 * binding on the root and requests a first rebind. executeBindings has nothing to apply and only
 * clears the dirty flag, so hasPendingBindings turns false after it runs.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public class ViewReferralRewardBubbleBindingImpl extends ViewReferralRewardBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. referralRewardPromo goes to 1
        // (promoFrame), referralRewardPromoText to 2 (promoText) and referralRewardText to 3
        // (rewardText). Slot 0 is the root, which becomes rootFrame, so mapBindings needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.referralRewardPromo, 1);
        sViewsWithIds.put(R.id.referralRewardPromoText, 2);
        sViewsWithIds.put(R.id.referralRewardText, 3);
    }

    public ViewReferralRewardBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewReferralRewardBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // rootFrame is the root itself, so this clears the tag used during inflation before
        // setRootTag stores the binding there.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. Setting bit 1 replaces the initial
                // all-ones value, and requestRebind schedules executeBindings, which clears it to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
