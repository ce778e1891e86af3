/*
 * Concrete binding for the quest tester layout. Its constructor maps the tree into four slots: the
 * root LinearLayout plus three id-tagged views, which go to the parent class. setVariable routes a
 * variable id to setFragment or setViewModel, and both only store the reference. A dirty-flag word
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvibex.android.app.R;

public class FragmentQuestTesterBindingImpl extends FragmentQuestTesterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. R.id.actionBar, R.id.loadingView and R.id.list take slots 1 to 3.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentQuestTesterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestTesterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the view tagged R.id.list, becomes recyclerView, and bindings[2] becomes
        // loadingView. So argument order differs from slot order.
        super(bindingComponent, root, 0
            , (com.galvibex.android.app.view.BackActionBarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galvibex.android.app.view.LoadingView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks the binding dirty from the start, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit this class sets. Any non-zero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x4L;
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
        // variableSet starts true and drops to false only for an unknown id. For example, id 5
        // matches neither branch and returns false, which tells the caller the variable was not
        // applied.
        boolean variableSet = true;
        // 3 is the fragment variable id, 7 the view model variable id
        if (3 == variableId) {
            // A non-null object of another type fails this cast with ClassCastException. A null
            // value passes the cast and is stored.
            setFragment((com.galvibex.android.app.ui.fragment.QuestTesterFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.galvibex.android.app.viewModel.QuestTesterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galvibex.android.app.ui.fragment.QuestTesterFragment Fragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unchanged by this call.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.galvibex.android.app.viewModel.QuestTesterViewModel ViewModel) {
        // Like setFragment, this just replaces the stored model and leaves the dirty flags alone.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
