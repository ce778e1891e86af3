/*
 * Adds the optional layout root, cast to FrameLayout, to the dragging-view binding of its parent
 * class. The parent constructor runs first. Unbind clears this class's field before calling the
 * parent unbind, so each level nulls its own target once.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;

public class BaseSuccessFragment_ViewBinding extends BaseDragDialogFragment_ViewBinding {
    private BaseSuccessFragment target;

    @UiThread
    public BaseSuccessFragment_ViewBinding(BaseSuccessFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRootView = Utils.findOptionalViewAsType(source, R.id.layout_root, "field 'mRootView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;

        super.unbind();
    }
}
