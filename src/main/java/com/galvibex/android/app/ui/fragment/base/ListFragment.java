/*
 * Base for fragments whose layout holds a ListView with optional loading, error, offline, default
 * and empty views. onCreateView tints the spinner and starts in the loading state. Subclasses then
 * supply data through setListAdapter and switch states with the show methods, each of which passes
 * the same six views with the view it is named after first. On resume without a network, a list
 * that already has items switches to the offline state.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.exceptions.ListNotFoundException;

import fragments.BaseFragment;

import fb.Logger;

import utils.ResourceUtils;

public abstract class ListFragment extends BaseFragment {

	@BindView(R.id.list)
	@Nullable
	ListView mList;
	@BindView(R.id.loading)
	@Nullable
	ProgressBar mLoading;
	@BindView(R.id.text_error)
	@Nullable
	TextView mError;
	@BindView(R.id.text_offline)
	@Nullable
	TextView mOffline;
	@BindView(R.id.text_default)
	@Nullable
	TextView mDefault;

	@BindView(R.id.text_empty)
	@Nullable
	View mEmpty;

	/**
	 * Fails fast with a logged ListNotFoundException when the list view is missing or the adapter
	 * is null. It is final, so subclasses cannot skip these checks.
	 */
	protected final void setListAdapter(ListAdapter adapter) {
		if (mList == null) {
			Logger.error("ListView is NULL. Did you add it into layout?");
			throw new ListNotFoundException("ListView is NULL. Did you add it into layout?");
		}

		if (adapter == null) {
			Logger.error("ListAdapter is NULL. Did you initialised it correctly?");
			throw new ListNotFoundException("ListAdapter is NULL. Did you initialised it correctly?");
		}

		mList.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);

		if (mLoading != null) {
			// MULTIPLY blends the primary colour into the spinner drawable's own colours.
			mLoading.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.primary), PorterDuff.Mode.MULTIPLY);
		}

		// The fragment stays in the loading state until a subclass picks another.
		showLoadingState();

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Offline with an empty or unset list leaves the current state unchanged.
		if ((!ResourceUtils.isNetworkAvailable()) && hasContent()) {
			showOfflineState();
		}
	}

	protected final void showDefaultState() {
		ResourceUtils.setViewsVisible(true, mDefault, mList, mLoading, mError, mOffline, mEmpty);
	}

	protected final void showListState() {
		ResourceUtils.setViewsVisible(true, mList, mLoading, mError, mOffline, mEmpty, mDefault);
	}

	protected final void showLoadingState() {
		ResourceUtils.setViewsVisible(true, mLoading, mError, mEmpty, mOffline, mList, mDefault);
	}

	protected final void showOfflineState() {
		// Unlike the other states, this one goes through showFirstHideRest.
		ResourceUtils.showFirstHideRest(mOffline, mLoading, mError, mEmpty, mList, mDefault);
	}

	/** Whether the list holds any item. */
	protected boolean hasContent() {
		// Returns false when the list view or its adapter is missing; for example, an adapter with
		// zero items reports isEmpty true, so this returns false.
		return mList != null && mList.getAdapter() != null && !mList.getAdapter().isEmpty();
	}

	/**
	 * May return null when the layout has no list view.
	 */
	public ListView getListView() {
		return mList;
	}
}
