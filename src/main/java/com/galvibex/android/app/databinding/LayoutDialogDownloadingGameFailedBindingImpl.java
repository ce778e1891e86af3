/*
 * Binds a dialog layout whose CoordinatorLayout root holds a difficulty view, a reload button and
 * a dialog title. The public constructor has mapBindings walk the inflated tree into a four-slot
 * array, placing each view named in sViewsWithIds at its index. The private constructor passes
 * those slots up to the superclass. Rebind state is one long, mDirtyFlags: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvibex.android.app.R;

public class LayoutDialogDownloadingGameFailedBindingImpl extends LayoutDialogDownloadingGameFailedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the views with ids take slots 1 to 3.
        sViewsWithIds.put(R.id.difficultyView, 1);
        sViewsWithIds.put(R.id.reloadButton, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutDialogDownloadingGameFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus the three entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDialogDownloadingGameFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in its parameter order, not index order, so dialogTitle
        // comes from slot 3 and difficultyView from slot 1.
        super(bindingComponent, root, 0
            , (com.galvibex.android.app.view.DialogTitleView) bindings[3]
            , (com.galvibex.android.app.view.MissionDifficultyView) bindings[1]
            , (com.galvibex.android.app.view.button.ButtonView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first executeBindings pass runs.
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
        // Accepts any id and always reports success without keeping the value.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
