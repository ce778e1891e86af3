/*
 * Concrete binding for the unsupported-country dialog. mapBindings fills three slots: slot 0 holds
 * the root CoordinatorLayout and slots 1 and 2 hold the close button and the title. The private
 * constructor casts those slots into the superclass fields and registers the root. With no
 * variables or observed fields, one dirty bit tracks whether a bind is pending, and
 * executeBindings only clears it.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogUnsupportedCountryBindingImpl extends FragmentDialogUnsupportedCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        // The private constructor reads slots 1 and 2 by these numbers; keep the map and the casts
        // in step.
        sViewsWithIds.put(R.id.dialogTitle, 2);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentDialogUnsupportedCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is three: the root in slot 0 plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDialogUnsupportedCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ButtonView) bindings[1]
            , (DialogTitleView) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The tag is cleared first; setRootTag then stores this binding on the root so
        // DataBindingUtil can look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and executeBindings take when they write.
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
            // Nothing to apply, so clearing the flag is all that happens; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
