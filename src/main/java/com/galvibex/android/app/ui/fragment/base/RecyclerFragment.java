/*
 * Base for fragments whose layout holds a RecyclerView with optional loading, empty, error, reload
 * and offline views. onCreateView configures the list after super.onCreateView and then applies
 * the recycler state, and onDestroyView removes scroll listeners before the base teardown. On
 * resume without a network, a list that already holds items switches to the offline state.
 * Subclasses drive the same views through the final show methods and hasContent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.galvibex.android.app.R;

import fragments.BaseFragment;

import utils.ResourceUtils;

import u1.AchievementItemAnimator;

/**
 * Fragment with list (recycler view), loading and empty state.
 * Can be inherited by any other fragment that need list.
 */
public abstract class RecyclerFragment extends BaseFragment {

    @BindView(R.id.list)
    @Nullable
    public RecyclerView mRecyclerView;

    @BindView(R.id.loading)
    @Nullable
    ProgressBar mLoading;

    @BindView(R.id.text_empty)
    @Nullable
    View mEmpty;

    /**
     * Bound here, but this class gives it no click handler.
     */
    @BindView(R.id.btn_error_reload)
    @Nullable
    View mButtonErrorReload;

    @BindView(R.id.text_error)
    @Nullable
    View mError;

    @BindView(R.id.text_offline)
    @Nullable
    TextView mOffline;

    protected enum ScrollState {
        UP,
        DOWN,
        IDLE
    }

    private ScrollState scrollState = ScrollState.IDLE;

    /**
     * Runs from onCreateView after the views are bound, and skips each step for any view the
     * layout lacks.
     */
    private void initViews() {
        if (mLoading != null) {
            mLoading.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.primary), PorterDuff.Mode.MULTIPLY);
        }

        if (mRecyclerView != null) {
            // Lets RecyclerView skip re-measuring itself when items change, since its size does
            // not depend on the adapter.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecyclerView.setItemAnimator(new AchievementItemAnimator());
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
    public void onDestroyView() {
        if (mRecyclerView != null) {
            // Removes every scroll listener, including those that subclasses added, before the
            // base class runs its own teardown.
            mRecyclerView.clearOnScrollListeners();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both conditions must hold, so an empty list keeps its state even when offline.
        if ((!ResourceUtils.isNetworkAvailable()) && hasContent()) {
            showOfflineRecyclerState();
        }
    }

    protected final void showRecyclerState() {
        ResourceUtils.setViewsVisible(true, mLoading, mError, mEmpty, mOffline, mRecyclerView);
    }

    protected final void showOfflineRecyclerState() {
        ResourceUtils.setViewsVisible(true, mOffline, mLoading, mError, mEmpty, mRecyclerView);
    }

    /** Whether the list holds any item. */
    protected boolean hasContent() {
        // Counts items through the adapter: an adapter reporting 0 items gives false and one
        // reporting 3 gives true. Also false when the list or adapter is missing.
        return mRecyclerView != null && mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0;
    }
}
