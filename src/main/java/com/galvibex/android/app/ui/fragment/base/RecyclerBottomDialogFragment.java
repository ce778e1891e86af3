/*
 * Bottom-dialog base that shows a RecyclerView with optional loading, empty, error, reload and
 * offline views. onCreateView sets up the list after super.onCreateView returns and then applies
 * the recycler state. Subclasses move between states through the two final show methods and react
 * to the reload button by overriding its click hook. On resume without a network, the offline
 * state is shown whether or not the list has items.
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
import butterknife.OnClick;
import butterknife.Optional;

import com.galvibex.android.app.R;

import utils.ResourceUtils;

import u1.AchievementItemAnimator;

/**
 * Fragment with list (recycler view), loading and empty state.
 * Can be inherited by any other fragment that need list.
 */
public abstract class RecyclerBottomDialogFragment extends BaseBottomDialogFragment {

    @BindView(R.id.list)
    @Nullable
    RecyclerView mRecyclerView;

    @BindView(R.id.loading)
    @Nullable
    ProgressBar mLoading;

    @BindView(R.id.text_empty)
    @Nullable
    View mEmpty;

    @BindView(R.id.text_error)
    @Nullable
    View mError;

    @BindView(R.id.btn_error_reload)
    @Nullable
    View mButtonErrorReload;

    @BindView(R.id.text_offline)
    @Nullable
    TextView mOffline;

    private void initViews() {
        if (mLoading != null) {
            mLoading.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.primary), PorterDuff.Mode.MULTIPLY);
        }

        if (mRecyclerView != null) {
            // Tells RecyclerView that adapter changes never alter its own size, so it can skip
            // re-measuring itself on item updates.
            mRecyclerView.setHasFixedSize(true);
            // Gives a vertical linear list, with the activity as context.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // From here on, item animations come from AchievementItemAnimator.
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

    @OnClick(R.id.btn_error_reload)
    @Optional
    protected void onButtonErrorReloadClick() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike RecyclerFragment, this makes no check for items already in the list.
        if (!ResourceUtils.isNetworkAvailable()) {
            showOfflineRecyclerState();
        }
    }

    /**
     * mLoading is passed first; the offline variant below instead passes mOffline first, to
     * showFirstHideRest.
     */
    protected final void showRecyclerState() {
        ResourceUtils.setViewsVisible(true, mLoading, mError, mEmpty, mOffline, mRecyclerView);
    }

    protected final void showOfflineRecyclerState() {
        ResourceUtils.showFirstHideRest(mOffline, mLoading, mError, mEmpty, mRecyclerView);
    }

}
