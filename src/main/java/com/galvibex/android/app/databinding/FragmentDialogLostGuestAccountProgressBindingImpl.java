/*
 * Wires FragmentDialogLostGuestAccountProgressBinding to an inflated tree with a CoordinatorLayout
 * root and runs a rebind cycle that sets no values. The public constructor maps views into four
 * slots. The private constructor casts them into the superclass fields, tags the root and calls
 * invalidateAll, after which executeBindings only clears the dirty flag.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.R;

public class FragmentDialogLostGuestAccountProgressBindingImpl extends FragmentDialogLostGuestAccountProgressBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // registerBtn takes slot 1, closeBtn slot 2 and dialogTitle slot 3, while slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.registerBtn, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    public FragmentDialogLostGuestAccountProgressBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialogLostGuestAccountProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As a result, closeText comes from slot 2, titleView from slot 3 and registerText from
        // slot 1.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (com.galvibex.android.app.view.DialogTitleView) bindings[3], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 under the lock makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // batch finished
    }
}
