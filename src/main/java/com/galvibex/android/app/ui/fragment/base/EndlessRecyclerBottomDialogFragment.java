/*
 * Bottom-sheet dialog base for an EndlessRecyclerView list with loading, error, empty, offline and
 * reload-button views, all optional. After the parent inflates and binds the layout, it tints the
 * spinner and sets up the list with a fixed size, a LinearLayoutManager and an
 * AchievementItemAnimator. It then makes every state view and the list visible. Each resume
 * without a network passes the offline view first to showFirstHideRest; unlike the activity bases,
 * no subclass check is asked. Reload clicks reach an empty hook that subclasses override.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.EndlessRecyclerView;

import utils.ResourceUtils;

import u1.AchievementItemAnimator;

public abstract class EndlessRecyclerBottomDialogFragment extends BaseBottomDialogFragment {

    // region Views
    @BindView(R.id.list)
    @Nullable
    EndlessRecyclerView mRecyclerView;

    @BindView(R.id.text_error)
    @Nullable
    View mError;

    @BindView(R.id.loading)
    @Nullable
    ProgressBar mLoading;

    @BindView(R.id.text_empty)
    @Nullable
    View mEmpty;

    @BindView(R.id.text_offline)
    @Nullable
    TextView mOffline;

    @BindView(R.id.btn_error_reload)
    @Nullable
    View mButtonErrorReload;
    // endregion

    private void setupRecyclerView() {
        // Setup progress bar
        if (mLoading != null) {
            mLoading.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.primary), PorterDuff.Mode.MULTIPLY);
        }

        // Setup Recycler view
        if (mRecyclerView != null) {
            // A fixed size lets the list skip remeasuring itself when adapter contents change.
            mRecyclerView.setHasFixedSize(true);
            // Setup Layout Manager
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Setup Item Animation
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecyclerView.setItemAnimator(new AchievementItemAnimator());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // This must follow super.onCreateView, which performs the bind. Before that, every view
        // field is null and the setup would do nothing.
        setupRecyclerView();

        showContentViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!ResourceUtils.isNetworkAvailable()) {
            hideContentViews();
        }
    }

    protected final void showContentViews() {
        ResourceUtils.setViewsVisible(true, mLoading, mError, mEmpty, mOffline, mRecyclerView);
    }

    protected final void hideContentViews() {
        ResourceUtils.showFirstHideRest(mOffline, mLoading, mError, mEmpty, mRecyclerView);
    }

    @Optional
    @OnClick(R.id.btn_error_reload)
    protected void onButtonErrorReloadClick() {
        // Override in child class
    }

}
