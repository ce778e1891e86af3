/*
 * Binds the optional root view of a KeyboardInterceptActivity on top of the base activity
 * bindings. It uses a plain findViewById, so a missing view leaves the field null and no class
 * check is made. Unbind clears the field, then defers to the base unbind.
 */
package com.galvibex.android.app.ui.activity.base;

import android.view.View;

import androidx.annotation.UiThread;

import com.galvibex.android.app.match3.R;

public class KeyboardInterceptActivity_ViewBinding extends BaseActivity_ViewBinding {
    private KeyboardInterceptActivity target;

    @UiThread
    public KeyboardInterceptActivity_ViewBinding(KeyboardInterceptActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRootView = source.findViewById(R.id.root);
    }

    @Override
    public void unbind() {
        KeyboardInterceptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;

        super.unbind();
    }
}
