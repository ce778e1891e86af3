/*
 * Binds the endless bottom-dialog fragment's views from an inflated view tree and releases them
 * again. The constructor lets the base binding run first, then fills each view field by id and
 * wires the reload button to the fragment's reload hook. unbind undoes this once: it clears the
 * fields and the button listener, then hands on to the base unbind, and a second call throws.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;
import com.galvibex.android.app.view.EndlessRecyclerView;

public class EndlessRecyclerBottomDialogFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
	private EndlessRecyclerBottomDialogFragment target;
	/**
	 * Kept apart from the fragment's field so unbind can still detach the listener after that
	 * field has been nulled.
	 */
	private View errorReloadButton;

	@UiThread
	public EndlessRecyclerBottomDialogFragment_ViewBinding(final EndlessRecyclerBottomDialogFragment target, View source) {
		super(target, source);

		this.target = target;

		// Only this id comes from the match3 module's R class; the others use the app's R. Returns
		// null when the id is absent and throws if the view found is not an EndlessRecyclerView.
		target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecyclerView'", EndlessRecyclerView.class);
		target.mLoading = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.loading, "field 'mLoading'", ProgressBar.class);
		// Plain findViewById, so there is no type check and the field is null when the id is
		// absent.
		target.mEmpty = source.findViewById(com.galvibex.android.app.R.id.text_empty);
		target.mError = source.findViewById(com.galvibex.android.app.R.id.text_error);
		View view = source.findViewById(com.galvibex.android.app.R.id.btn_error_reload);
		target.mButtonErrorReload = view;
		if (view != null) {
			errorReloadButton = view;
			// ButterKnife's debouncing listener drops clicks that arrive in quick succession after
			// one is accepted.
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
		EndlessRecyclerBottomDialogFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Cleared first, so any later call fails the null check above and throws.
			this.target = null;
			target.mRecyclerView = null;
			target.mLoading = null;
			target.mEmpty = null;
			target.mError = null;
			target.mButtonErrorReload = null;
			target.mOffline = null;
			View view = this.errorReloadButton;
			if (view != null) {
				// The anonymous listener captures target, so removing it stops the button from
				// keeping the fragment reachable.
				view.setOnClickListener(null);
				this.errorReloadButton = null;
			}

			// Base fields are released last, after this class's own.
			super.unbind();
		}
	}
}
