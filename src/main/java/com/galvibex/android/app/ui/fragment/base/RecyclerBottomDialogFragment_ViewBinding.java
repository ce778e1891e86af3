/*
 * Binds the recycler bottom-dialog fragment's views from an inflated view tree and releases them
 * again. The constructor runs the base binding first, then fills each view field by id and routes
 * reload-button clicks to the fragment's hook. unbind works once: it clears the fields, detaches
 * the click listener and then calls the base unbind, and a repeat call throws.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

public class RecyclerBottomDialogFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
	private RecyclerBottomDialogFragment target;
	/**
	 * Kept so unbind can remove the listener even after the fragment's own button field is
	 * cleared.
	 */
	private View errorReloadButton;

	@UiThread
	public RecyclerBottomDialogFragment_ViewBinding(final RecyclerBottomDialogFragment target, View source) {
		super(target, source);

		this.target = target;

		// This id comes from the match3 module's R class, the rest from the app's R. The result is
		// null when the id is absent, and a non-RecyclerView view throws.
		target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
		target.mLoading = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.loading, "field 'mLoading'", ProgressBar.class);
		target.mEmpty = source.findViewById(com.galvibex.android.app.R.id.text_empty);
		target.mError = source.findViewById(com.galvibex.android.app.R.id.text_error);
		View view = source.findViewById(com.galvibex.android.app.R.id.btn_error_reload);
		target.mButtonErrorReload = view;
		if (view != null) {
			errorReloadButton = view;
			// The debouncing listener ignores clicks that follow an accepted one too closely.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onButtonErrorReloadClick();
				}
			});
		}
		target.mOffline = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_offline, "field 'mOffline'", TextView.class);
	}

	@Override
	public void unbind() {
		RecyclerBottomDialogFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Cleared first, so a second unbind throws.
			this.target = null;
			target.mRecyclerView = null;
			target.mLoading = null;
			target.mEmpty = null;
			target.mError = null;
			target.mButtonErrorReload = null;
			target.mOffline = null;
			View view = this.errorReloadButton;
			if (view != null) {
				// The listener holds target, so detaching it lets the button stop keeping the
				// fragment reachable.
				view.setOnClickListener(null);
				this.errorReloadButton = null;
			}

			super.unbind();
		}
	}
}
