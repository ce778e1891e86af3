/*
 * Fills ListFragment's view fields from an inflated layout and clears them again on unbind. Every
 * field is optional: a missing id leaves it null, while a view of the wrong type makes the typed
 * lookup throw. unbind works only once, because the target reference is dropped first and a second
 * call throws IllegalStateException.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

public class ListFragment_ViewBinding implements Unbinder {
	private ListFragment target;

	@UiThread
	public ListFragment_ViewBinding(final ListFragment target, View source) {

		this.target = target;

		// The list id is read from the match3 module's R class; every other id comes from the
		// app's R class.
		target.mList = Utils.findOptionalViewAsType(source, R.id.list, "field 'mList'", ListView.class);
		target.mLoading = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.loading, "field 'mLoading'", ProgressBar.class);
		// Looked up without a type because the field is declared as a plain View.
		target.mEmpty = source.findViewById(com.galvibex.android.app.R.id.text_empty);
		target.mError = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_error, "field 'mError'", TextView.class);
		target.mOffline = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_offline, "field 'mOffline'", TextView.class);
		target.mDefault = Utils.findOptionalViewAsType(source, com.galvibex.android.app.R.id.text_default, "field 'mDefault'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ListFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.mList = null;
			target.mLoading = null;
			target.mEmpty = null;
			target.mError = null;
			target.mOffline = null;
			target.mDefault = null;
		}
	}
}
