/*
 * Connects the paused-mission dialog layout to the fields of LayoutDialogPausedMissionBinding. Its
 * CoordinatorLayout root holds a difficulty view, continue and exit buttons and a dialog title.
 * The public constructor sizes the mapBindings array at five, with the root at slot 0 and the four
 * views from sViewsWithIds at 1 to 4, and the private constructor casts those slots into the
 * superclass. mDirtyFlags alone records whether a rebind is pending; invalidateAll raises it and
 * executeBindings clears it.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvibex.android.app.R;

public class LayoutDialogPausedMissionBindingImpl extends LayoutDialogPausedMissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.difficultyView, 1);
        sViewsWithIds.put(R.id.continueButton, 2);
        sViewsWithIds.put(R.id.exitButton, 3);
        sViewsWithIds.put(R.id.dialogTitle, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutDialogPausedMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDialogPausedMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: continueButton from 2, dialogTitle from 4,
        // difficultyView from 1 and exitButton from 3. Both buttons are ButtonView, so swapping 2
        // and 3 would still compile.
        super(bindingComponent, root, 0
            , (com.galvibex.android.app.view.button.ButtonView) bindings[2]
            , (com.galvibex.android.app.view.DialogTitleView) bindings[4]
            , (com.galvibex.android.app.view.MissionDifficultyView) bindings[1]
            , (com.galvibex.android.app.view.button.ButtonView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, as hasPendingBindings will report.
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
