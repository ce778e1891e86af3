/*
 * Concrete binding for the download-game dialog layout. mapBindings fills a four-slot array with
 * the root CoordinatorLayout at index 0 and the three mapped views after it. The private
 * constructor casts these into the parent's fields. There are no variables or observed fields, so
 * executeBindings only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public class LayoutDialogDownloadGameBindingImpl extends LayoutDialogDownloadGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this map, not field order. For example, dialogTitle is slot 3 even
        // though it is the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.difficultyView, 1);
        sViewsWithIds.put(R.id.rewardBox, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public LayoutDialogDownloadGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDialogDownloadGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvibex.android.app.view.DialogTitleView) bindings[3]
            , (com.galvibex.android.app.view.MissionDifficultyView) bindings[1]
            , (com.galvibex.android.app.view.RewardBoxView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every id and stores nothing.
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
    /**
     * Every bit is set at first. It is replaced by 0x1 in the constructor and cleared to 0 by
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
