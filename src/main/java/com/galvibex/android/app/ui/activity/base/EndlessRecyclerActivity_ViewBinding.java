/*
 * Adds the optional swipe-refresh layout to the bindings made by RecyclerActivity_ViewBinding. The
 * parent constructor binds the list, state and base views first, and unbind clears this class's
 * field before handing on to the parent.
 */
package com.galvibex.android.app.ui.activity.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.MySwipeRefreshLayout;

public class EndlessRecyclerActivity_ViewBinding extends RecyclerActivity_ViewBinding {
    private EndlessRecyclerActivity target;

    @UiThread
    public EndlessRecyclerActivity_ViewBinding(EndlessRecyclerActivity target, View source) {
        super(target, source);
        this.target = target;

        // This is an optional lookup, so the field stays null when the layout has no such view;
        // EndlessRecyclerActivity checks for that.
        target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.layout_swipe, "field 'mRefreshLayout'", MySwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EndlessRecyclerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;

        // The parent unbind runs last, so each binding level clears its own fields and its own
        // target once.
        super.unbind();
    }
}
