/*
 * Fills RecyclerFragment's view fields from an inflated layout and clears them on unbind. Each id
 * is optional, so a missing view leaves its field null, and typed lookups throw when the view
 * found has another type. Unlike the bottom-dialog bindings, the reload button is only stored and
 * gets no click listener.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

public class RecyclerFragment_ViewBinding implements Unbinder {
	private RecyclerFragment target;

	@UiThread
	public RecyclerFragment_ViewBinding(final RecyclerFragment target, View source) {

		this.target = target;

		// The list id comes from the match3 module's R class; every other id uses the app's R
		// class.
		target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
		target.mLoading = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.loading, "field 'mLoading'", ProgressBar.class);
		// Untyped lookups, for fields declared as plain View.
		target.mEmpty = source.findViewById(com.galvibex.android.app.R.id.text_empty);
		target.mError = source.findViewById(com.galvibex.android.app.R.id.text_error);
		target.mOffline = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_offline, "field 'mOffline'", TextView.class);
		// Stored only, with no listener attached, so unbind has nothing to detach.
		target.mButtonErrorReload = source.findViewById(com.galvibex.android.app.R.id.btn_error_reload);
	}

	/**
	 * Subclass bindings, such as the endless one, call this last after clearing their own fields.
	 */
	@Override
	@CallSuper
	public void unbind() {
		RecyclerFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Dropped first, so a repeated unbind reaches the throw above.
			this.target = null;
			target.mRecyclerView = null;
			target.mLoading = null;
			target.mEmpty = null;
			target.mError = null;
			target.mOffline = null;
			target.mButtonErrorReload = null;
		}
	}
}
