/*
 * Binds the paused-game toolbar layout, a FrameLayout root that holds three image views. The
 * public constructor maps the inflated tree into a four-slot array once. The private constructor
 * hands slots 1 to 3 to the parent and keeps slot 0 as the root. No variable is declared, so after
 * construction the dirty flags only move between the full-invalidate bit and zero, and
 * executeBindings writes to no view.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvibex.android.app.R;

public class LayoutPausedGameToolbarBindingImpl extends LayoutPausedGameToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The value is the slot in the bindings array that mapBindings fills for that id; slot 0
        // is kept for the root.
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.restartBtn, 2);
        sViewsWithIds.put(R.id.menuBtn, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutPausedGameToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutPausedGameToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked; the slots go to the parent in the order
        // 1, 3, 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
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
