/*
 * Concrete binding for the offerwall layout. Its constructor maps the inflated tree into a
 * five-slot array, takes the root FrameLayout and the four id-tagged views, and hands them to the
 * parent class. The layout has no variables or observed fields, so the only state is a dirty-flag
 * word. invalidateAll raises that word and requests a rebind, executeBindings just clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvibex.android.app.R;

public class FragmentOfferwallBindingImpl extends FragmentOfferwallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, so the ids start
        // at 1.
        sViewsWithIds.put(R.id.unlockTitle, 1);
        sViewsWithIds.put(R.id.yourLevel, 2);
        sViewsWithIds.put(R.id.xps, 3);
        sViewsWithIds.put(R.id.levelProgressView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentOfferwallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four mapped ids. For example,
        // R.id.levelProgressView was registered as 4, so its view lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfferwallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor-parameter order, not index order. xps comes from
        // bindings[3] and yourLevel from bindings[2], matching the put calls above.
        super(bindingComponent, root, 0
            , (com.galvibex.android.app.view.LevelProgressView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root, which lets DataBindingUtil.getBinding(root)
        // return it later.
        setRootTag(root);
        // Starting with pending work means the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set even though nothing is stored, since this class holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
