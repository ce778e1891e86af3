/*
 * Binds RecyclerActivity's list, loading, empty, error and offline views on top of the base
 * activity bindings. Each lookup is optional, so a missing view leaves its field null. The
 * RecyclerView, ProgressBar and TextView fields are cast to their declared types. The error view,
 * held as a plain View, comes straight from findViewById. EndlessRecyclerActivity_ViewBinding
 * extends this class and chains to its constructor and unbind.
 */
package com.galvibex.android.app.ui.activity.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

public class RecyclerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RecyclerActivity target;

    @UiThread
    public RecyclerActivity_ViewBinding(RecyclerActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoading = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.loading, "field 'mLoading'", ProgressBar.class);
        target.mEmpty = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_empty, "field 'mEmpty'", TextView.class);
        target.mLayoutError = source.findViewById(com.galvibex.android.app.R.id.text_error);
        target.mOffline = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_offline, "field 'mOffline'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLoading = null;
        target.mEmpty = null;
        target.mLayoutError = null;
        target.mOffline = null;

        // The base unbind runs last and clears the window root and progress bar.
        super.unbind();
    }
}
