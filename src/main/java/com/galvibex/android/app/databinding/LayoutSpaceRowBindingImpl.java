/*
 * Binds a row whose only view is a SpaceView at the root. setVariable accepts two ids and stores
 * their values. The setters mark no dirty bit and request no rebind, and executeBindings only
 * clears the flags, so no stored value is written to the view here.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSpaceRowBindingImpl extends LayoutSpaceRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutSpaceRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed, since the single slot is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutSpaceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.galvibex.android.app.view.common.SpaceView) bindings[0]
        );
        // spaceView is the parent field filled from slot 0. Its tag is cleared before setRootTag
        // stores this binding on the root.
        this.spaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each value is cast to the setter's type, so a value of the wrong type throws a
        // ClassCastException; any other id returns false.
        if (4 == variableId) {
            setShowSpace((Boolean) variable);
        } else if (6 == variableId) {
            setAnchorView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowSpace(@Nullable Boolean ShowSpace) {
        this.mShowSpace = ShowSpace;
    }

    public void setAnchorView(@Nullable View AnchorView) {
        this.mAnchorView = AnchorView;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
