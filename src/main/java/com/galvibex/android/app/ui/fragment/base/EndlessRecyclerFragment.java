/*
 * Extends the recycler fragment with an optional pull-to-refresh layout, which is tinted and
 * handed to the list when that list is an EndlessRecyclerView. Setup runs in onCreateView after
 * super.onCreateView returns, because the bound fields are read only after that call, and the list
 * is then put in its recycler state. On resume without a network, pull-to-refresh is switched off,
 * and a list that already shows items moves to the offline state.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.EndlessRecyclerView;
import com.galvibex.android.app.view.MySwipeRefreshLayout;

import utils.ResourceUtils;

/**
 * Adds various views for RecyclerView.
 * <p/>
 * 1. List with endless support
 * 2. Loading indicator
 * 3. Empty state
 * 4. Error state
 * 5. Offline state
 */
public abstract class EndlessRecyclerFragment extends RecyclerFragment {

    /**
     * Null when the layout has no layout_swipe view; initViews still hands it to the list as it
     * is.
     */
    @BindView(R.id.layout_swipe)
    @Nullable
    MySwipeRefreshLayout mRefreshLayout;

    private void initViews() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeResources(R.color.primary);
        }

        // A list that is a plain RecyclerView gets no refresh layout.
        if (mRecyclerView != null && mRecyclerView instanceof EndlessRecyclerView) {
            ((EndlessRecyclerView) mRecyclerView).setSwipeRefreshLayout(mRefreshLayout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        initViews();
        showRecyclerState();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!ResourceUtils.isNetworkAvailable()) {
            if (mRefreshLayout != null) {
                // Disabled whether or not the list has items, so the pull gesture is off while
                // offline.
                mRefreshLayout.setEnabled(false);
            }

            // An empty list keeps its current state instead of switching to the offline view.
            if (hasContent()) {
                showOfflineRecyclerState();
            }
        }
    }
}
