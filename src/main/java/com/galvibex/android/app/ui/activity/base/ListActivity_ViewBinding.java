/*
 * Binds ListActivity's list, loading, error, empty, offline and reload-button views after the base
 * activity bindings. Every lookup is optional, so a layout may omit any of them and the field
 * stays null. Typed fields go through findOptionalViewAsType, which casts to the declared class.
 * The plain View fields come straight from findViewById.
 */
package com.galvibex.android.app.ui.activity.base;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

public class ListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ListActivity target;

    @UiThread
    public ListActivity_ViewBinding(ListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mList = Utils.findOptionalViewAsType(source, R.id.list, "field 'mList'", ListView.class);
        target.mLoading = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.loading, "field 'mLoading'", ProgressBar.class);
        target.mError = source.findViewById(com.galvibex.android.app.R.id.text_error);
        target.mEmpty = source.findViewById(com.galvibex.android.app.R.id.text_empty);
        target.mOffline = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_offline, "field 'mOffline'", TextView.class);
        target.mButtonErrorReload = source.findViewById(com.galvibex.android.app.R.id.btn_error_reload);
    }

    @Override
    public void unbind() {
        ListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mLoading = null;
        target.mError = null;
        target.mEmpty = null;
        target.mOffline = null;
        target.mButtonErrorReload = null;

        // Runs after all six fields are nulled; the base unbind then clears the window root and
        // progress bar.
        super.unbind();
    }
}
