/*
 * Binds a row that holds a TitleView and a subtitle TextView under a LinearLayout root, and pushes
 * the title string into the TitleView. setTitle records bit 0x1 and schedules a rebind, and
 * invalidateAll records 0x4. executeBindings snapshots and clears the flags, then calls bindTitle
 * when either bit is set. The anchor view is only stored.
 */
package com.galvibex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.utils.BindingAdaptersKt;

public class LayoutTitleWithSubtitleRowBindingImpl extends LayoutTitleWithSubtitleRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title view is absent here; mapBindings places it in slot 1, and the constructor then
        // clears its tag.
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutTitleWithSubtitleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root, the title view and the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTitleWithSubtitleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.galvibex.android.app.view.common.TitleView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
        if (4 == variableId) {
            setTitle((String) variable);
        } else if (6 == variableId) {
            setAnchorView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is also the id that setVariable routes to setTitle.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setAnchorView(@Nullable View AnchorView) {
        this.anchorView = AnchorView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing the flags under the lock means a setTitle that runs during
            // binding sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so bindTitle
        // runs even with a null title. A later setTitle alone gives 0x1 & 0x5 = 1 and binds again.
        String title = this.title;
        // rebind when the title changed (0x1) or everything was invalidated (0x4)
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.bindTitle(this.titleView, title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
