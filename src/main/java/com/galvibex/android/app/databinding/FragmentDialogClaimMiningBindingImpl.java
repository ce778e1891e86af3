/*
 * Binds the mining claim layout, whose root is a CoordinatorLayout, and which has four views with
 * ids and no variables or expressions. The static table assigns each id a slot, mapBindings fills
 * a five-slot array, and the private constructor casts the slots into the parent's four fields. A
 * single dirty flag, set by invalidateAll and cleared by executeBindings, tells hasPendingBindings
 * whether a pass is due.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogClaimMiningBindingImpl extends FragmentDialogClaimMiningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the four ids take slots 1 to 4, which is why the array
        // size below is 5.
        sViewsWithIds.put(R.id.minedAmount, 1);
        sViewsWithIds.put(R.id.minedIcon, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentDialogClaimMiningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogClaimMiningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table, slot 3 (closeBtn) goes into claimButton, slot 1 (minedAmount)
        // into amountText, slot 2 (minedIcon) into minedIcon and slot 4 (title) into titleView.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (DialogTitleView) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Once the parent constructor returns, the field initializer leaves the flag at all ones;
        // this call sets it to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the reads and clears in hasPendingBindings and executeBindings;
        // requestRebind is called after the lock is released.
        synchronized(this) {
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
            // No expressions exist, so a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
