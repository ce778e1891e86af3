/*
 * Implements the profile-edit binding, whose one variable is the activity and whose only mapped
 * view is the root. The constructor clears the root's tag, tags the root with this binding and
 * marks everything dirty, which requests a rebind. executeBindings only clears the dirty flags, so
 * setting the activity changes no view.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvibex.android.app.ui.activity.ProfileEditActivity;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    /** The id of the layout's "activity" variable. */
    private static final int BR_ACTIVITY = 8;

    @NonNull
    private final View rootView;

    public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // mapBindings was asked for one slot, so bindings[0] is the root view itself.
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; it stays set until executeBindings puts
                // the field back to 0.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR_ACTIVITY leaves the activity unchanged and returns false.
        if (BR_ACTIVITY == variableId) {
            setActivity((ProfileEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty flag or requesting a rebind.
     */
    public void setActivity(@Nullable ProfileEditActivity Activity) {
        this.mActivity = Activity;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
