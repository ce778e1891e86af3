/*
 * Binds the shop screen layout, mapping five views by id (a frame, a list, a pull-to-refresh
 * container, a loading view and a balance bar) and accepting one variable, the owning
 * ShopFragment. setVariable routes the fragment's variable id to setFragment, which only stores
 * the reference. A dirty-flag word is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, and no step reads the stored fragment back.
 */
package com.galvibex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.ShopFragment;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.UserBalanceActionBar;

public class FragmentShopBindingImpl extends FragmentShopBinding  {

    /** The id of the layout's "fragment" variable. */
    private static final int BR_FRAGMENT = 3;

    /**
     * Five ids take slots 1 to 5, in the same order as the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views follow in the order of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.userBalanceActionBar, 5);
    }
    /**
     * The root kept as a plain View, so any root view type is accepted.
     */
    @NonNull
    private final View rootView;

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (LoadingView) bindings[4]
            , (UserBalanceActionBar) bindings[5]
            );
        // The root comes from slot 0 of the same array that mapBindings filled.
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, while every other binding shown here uses 0x1; either way
                // hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is set to false only when the id is not the fragment's id.
        boolean variableSet = true;
        // Only id 3 is accepted: that id passes the cast to ShopFragment, and any other id returns
        // false with nothing stored.
        if (BR_FRAGMENT == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 3;
            // null passes through.
            setFragment((ShopFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ShopFragment Fragment) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so the stored
        // value is seen only by code that reads mFragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and leaves every view, and the stored fragment, as they were.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
