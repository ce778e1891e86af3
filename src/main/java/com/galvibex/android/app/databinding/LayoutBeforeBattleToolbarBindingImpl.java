/*
 * Concrete binding for the before-battle toolbar layout. mapBindings puts the root FrameLayout
 * into slot 0 and the close, sound and timer views into slots 1 to 3. The private constructor
 * casts these views and passes them to the parent. The layout declares no variables or observed
 * fields, so binding work only clears mDirtyFlags under this object's lock.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public class LayoutBeforeBattleToolbarBindingImpl extends LayoutBeforeBattleToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close button id maps to slot 1, the sound button to slot 2 and the timer to slot 3.
        // These indexes must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.soundBtn, 2);
        sViewsWithIds.put(R.id.timer, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public LayoutBeforeBattleToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBeforeBattleToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then associates this binding with root,
        // and invalidateAll schedules the first binding pass.
        this.rootFrame.setTag(null);
        setRootTag(root);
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
    }
    /**
     * Every bit is set at first. invalidateAll replaces this with 0x1, and executeBindings clears
     * it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
