/*
 * Fills a BaseActivity's window root and progress bar from a source view, and nulls them again on
 * unbind. Both lookups are required, so the constructor throws if either view is missing or has
 * the wrong class. Subclass bindings call this constructor first and this unbind last.
 */
package com.galvibex.android.app.ui.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        target.mWindowRoot = Utils.findRequiredViewAsType(source, R.id.windowRoot, "field 'mWindowRoot'", FrameLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.ironsource.sdk.mediation.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind stops at the check above instead
        // of clearing fields twice.
        this.target = null;

        target.mWindowRoot = null;
        target.mProgressBar = null;
    }
}
