/*
 * Binds the optional root view of a BaseBottomDialogFragment with a plain findViewById, leaving
 * mRoot null when the layout lacks it. This is a root binding with no parent. Unbind nulls its
 * target before the field and throws if called again.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galvibex.android.app.match3.R;

public class BaseBottomDialogFragment_ViewBinding implements Unbinder {
    private BaseBottomDialogFragment target;

    @UiThread
    public BaseBottomDialogFragment_ViewBinding(BaseBottomDialogFragment target, View source) {
        this.target = target;

        target.mRoot = source.findViewById(R.id.root);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseBottomDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoot = null;
    }
}
