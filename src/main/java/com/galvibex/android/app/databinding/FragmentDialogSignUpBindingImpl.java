/*
 * Binds the sign-up dialog layout by mapping twelve views by id into an array and passing them,
 * typed, to the base class, while keeping the root as a FrameLayout of its own. The layout has no
 * variables, no observed fields and no included layouts. A single dirty-flag word ties the rest
 * together: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonBackgroundView;

public class FragmentDialogSignUpBindingImpl extends FragmentDialogSignUpBinding  {

    /**
     * No layout is included, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views follow in the order of the base constructor.
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 12 in the same order as the casts in the constructor below.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.buttonBackground, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.footerText, 11);
        sViewsWithIds.put(R.id.signInText, 12);
    }
    /**
     * The root held as a FrameLayout; the cast in the constructor fails if the layout root is
     * another view type.
     */
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentDialogSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (DialogTitleView) bindings[3]
            , (TextView) bindings[4]
            , (ButtonBackgroundView) bindings[5]
            , (CardView) bindings[6]
            , (FrameLayout) bindings[7]
            , (BezelImageView) bindings[8]
            , (View) bindings[9]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // The root comes from slot 0 of the same array the views came from.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Instance field initializers run right after super returns, so the all-ones start
                // value of mDirtyFlags is already set before this call overwrites it with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the lock is released before the false
            // return.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is never cleared, so every id is reported as handled.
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
            // Resetting to 0 is all the rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
