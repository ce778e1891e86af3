/*
 * Base activity for screens built around a RecyclerView with loading, error, empty and offline
 * views, each optional. After the base onCreate, it tints the spinner with the primary colour. It
 * then gives the list a fixed size, a vertical LinearLayoutManager and an AchievementItemAnimator.
 * On every resume, if the network is down and the inherited shouldShowOfflineState agrees,
 * hideStateViews passes the offline view first, then the rest, to showFirstHideRest.
 */
package com.galvibex.android.app.ui.activity.base;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import base.BaseActivity2;

import com.galvibex.android.app.R;

import utils.ResourceUtils;

import u1.AchievementItemAnimator;

public abstract class RecyclerActivity extends BaseActivity2 {

    @BindView(R.id.list)
    @Nullable
    RecyclerView mRecyclerView;

    @BindView(R.id.loading)
    @Nullable
    ProgressBar mLoading;

    @BindView(R.id.text_error)
    @Nullable
    View mLayoutError;

    @BindView(R.id.text_empty)
    @Nullable
    TextView mEmpty;

    @BindView(R.id.text_offline)
    @Nullable
    TextView mOffline;

    private void setupRecyclerView() {
        if (mLoading != null) {
            mLoading.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.primary), PorterDuff.Mode.MULTIPLY);
        }

        // Setup Recycler view
        if (mRecyclerView != null) {
            // A fixed size lets RecyclerView skip remeasuring itself when adapter contents change,
            // because item changes cannot alter its own size.
            mRecyclerView.setHasFixedSize(true);
            // Setup Layout Manager
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Setup Item Animation
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecyclerView.setItemAnimator(new AchievementItemAnimator());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!ResourceUtils.isNetworkAvailable() && shouldShowOfflineState()) {
            hideStateViews();
        }
    }

    protected final void hideStateViews() {
        ResourceUtils.showFirstHideRest(mOffline, mLoading, mLayoutError, mEmpty, mRecyclerView);
    }
}
