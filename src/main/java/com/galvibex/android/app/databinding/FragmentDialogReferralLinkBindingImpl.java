/*
 * Concrete binding for the referral-link dialog: it collects the layout's id-bearing views into an
 * array, casts them into the superclass's typed fields and tracks one dirty flag. The public
 * constructor asks mapBindings for six slots, with slot 0 holding the root CoordinatorLayout and
 * slots 1 to 5 holding the views listed in sViewsWithIds. The private constructor reads those
 * slots by number. The layout declares no variables and no observed fields, so binding only clears
 * the flag.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public class FragmentDialogReferralLinkBindingImpl extends FragmentDialogReferralLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the private constructor reads the
        // slots by these numbers, so a change here needs the matching cast changed too.
        sViewsWithIds.put(R.id.shareUrlLayout, 1);
        sViewsWithIds.put(R.id.shareUrl, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.dialogTitle, 4);
        // closeBtn2 takes slot 5, which the constructor casts to ImageView and stores as
        // closeIcon.
        sViewsWithIds.put(R.id.closeBtn2, 5);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentDialogReferralLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is six: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReferralLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[3]
            , (ImageView) bindings[5]
            , (DialogTitleView) bindings[4]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) lets DataBindingUtil find this
        // binding from its root view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there is a single thing to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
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
            // There are no expressions to apply, so clearing the flag is the whole job; after
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
