/*
 * Adds swipe-to-refresh support to the recycler activity base. Once the base onCreate has run, an
 * optional swipe-refresh layout gets the primary colour. If the list is an EndlessRecyclerView,
 * the layout is also handed to that list. Each step is skipped when its view is absent from the
 * layout.
 */
package com.galvibex.android.app.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.EndlessRecyclerView;
import com.galvibex.android.app.view.MySwipeRefreshLayout;

public abstract class EndlessRecyclerActivity extends RecyclerActivity {

    @BindView(R.id.layout_swipe)
    @Nullable
    MySwipeRefreshLayout mRefreshLayout;

    private void setupRecyclerView() {
        // Setup Refresh layout
        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeResources(R.color.primary);
        }
        // Setup Recycler view
        if (mRecyclerView != null && mRecyclerView instanceof EndlessRecyclerView) {
            ((EndlessRecyclerView) mRecyclerView).setSwipeRefreshLayout(mRefreshLayout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This private setupRecyclerView does not override RecyclerActivity's private one. Both
        // run, and the base one runs first inside super.onCreate.
        setupRecyclerView();
    }
}
