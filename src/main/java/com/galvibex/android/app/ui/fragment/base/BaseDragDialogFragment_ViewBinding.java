/*
 * Root binding for BaseDragDialogFragment: it looks up the optional dragging view, cast to
 * DraggingView, and nulls it on unbind. BaseSuccessFragment_ViewBinding extends it, so this
 * constructor and unbind also run for that subclass.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DraggingView;

public class BaseDragDialogFragment_ViewBinding implements Unbinder {
    private BaseDragDialogFragment target;

    @UiThread
    public BaseDragDialogFragment_ViewBinding(BaseDragDialogFragment target, View source) {
        this.target = target;

        target.mDraggingParent = Utils.findOptionalViewAsType(source, R.id.draggingView, "field 'mDraggingParent'", DraggingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseDragDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind fails at the check above.
        this.target = null;

        target.mDraggingParent = null;
    }
}
