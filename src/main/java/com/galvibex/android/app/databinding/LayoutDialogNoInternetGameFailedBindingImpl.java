/*
 * Connects the no-internet game-failed dialog layout to the typed fields of
 * LayoutDialogNoInternetGameFailedBinding. Construction runs mapBindings over the root to fill
 * four slots, with the root at 0 and the views listed in sViewsWithIds at 1 to 3. It then casts
 * each slot into the superclass constructor and tags the root with this binding. The only state is
 * mDirtyFlags, which invalidateAll sets to 1, executeBindings resets to 0 and hasPendingBindings
 * tests; no variables or observable fields feed into it.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvibex.android.app.R;

public class LayoutDialogNoInternetGameFailedBindingImpl extends LayoutDialogNoInternetGameFailedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.difficultyView, 1);
        sViewsWithIds.put(R.id.reloadButton, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutDialogNoInternetGameFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDialogNoInternetGameFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the slot mapping: dialogTitle takes slot 3, difficultyView slot 1 and
        // reloadButton slot 2, matching the ids put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.galvibex.android.app.view.DialogTitleView) bindings[3]
            , (com.galvibex.android.app.view.MissionDifficultyView) bindings[1]
            , (com.galvibex.android.app.view.button.ButtonView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock makes hasPendingBindings true until the next
                // executeBindings.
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
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
