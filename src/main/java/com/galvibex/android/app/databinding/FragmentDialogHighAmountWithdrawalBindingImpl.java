/*
 * Connects FragmentDialogHighAmountWithdrawalBinding to an inflated view tree whose root is a
 * CoordinatorLayout, and keeps a dirty flag for a layout that binds no values. Construction maps
 * the views, stores them, tags the root and requests a rebind. executeBindings only resets the
 * flag, so hasPendingBindings turns false after the first pass.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;

public class FragmentDialogHighAmountWithdrawalBindingImpl extends FragmentDialogHighAmountWithdrawalBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 3 after the root in slot 0, and mapBindings sizes its array
        // from the count 4.
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.continueButton, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    public FragmentDialogHighAmountWithdrawalBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialogHighAmountWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (closeBtn) feeds closeButtonImage, slot 2 feeds continueButton and slot 1 feeds
        // titleText.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (com.galvibex.android.app.view.button.ButtonView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 covers every pending bit this binding uses. requestRebind then
            // schedules executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and no change
        // is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // batch finished
    }
}
