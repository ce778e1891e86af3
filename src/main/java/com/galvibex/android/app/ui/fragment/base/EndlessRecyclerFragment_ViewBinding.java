/*
 * Binds the optional swipe-refresh layout of EndlessRecyclerFragment on top of the recycler
 * bindings made by its base binding. On unbind it clears that field before the base clears the
 * rest, and unbinding twice throws.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.MySwipeRefreshLayout;

public class EndlessRecyclerFragment_ViewBinding extends RecyclerFragment_ViewBinding {
	private EndlessRecyclerFragment target;

	@UiThread
	public EndlessRecyclerFragment_ViewBinding(EndlessRecyclerFragment target, View source) {
		super(target, source);

		this.target = target;

		// Null when the id is absent; throws if the view found is not a MySwipeRefreshLayout.
		target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.layout_swipe, "field 'mRefreshLayout'", MySwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		EndlessRecyclerFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.mRefreshLayout = null;
			super.unbind();
		}
	}
}
