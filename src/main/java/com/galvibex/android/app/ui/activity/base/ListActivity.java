/*
 * Base activity for screens with a ListView plus loading, error, empty and offline views, any of
 * which the layout may omit. On create it tints the loading spinner with the primary colour and
 * asks setViewsVisible to show every state view and the list. On each resume, when the network is
 * unavailable and the inherited shouldShowOfflineState allows it, the offline view is passed first
 * to showFirstHideRest, ahead of the other state views and the list.
 */
package com.galvibex.android.app.ui.activity.base;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import base.BaseActivity2;

import com.galvibex.android.app.R;

import utils.ResourceUtils;

public abstract class ListActivity extends BaseActivity2 {

    @BindView(R.id.list)
    @Nullable
    ListView mList;

    @BindView(R.id.loading)
    @Nullable
    ProgressBar mLoading;

    @BindView(R.id.text_error)
    @Nullable
    View mError;

    @BindView(R.id.text_empty)
    @Nullable
    View mEmpty;

    @BindView(R.id.text_offline)
    @Nullable
    TextView mOffline;

    @BindView(R.id.btn_error_reload)
    @Nullable
    View mButtonErrorReload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mLoading != null) {
            // MULTIPLY combines the primary colour with the spinner drawable's own pixels rather
            // than painting over them.
            mLoading.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.primary), PorterDuff.Mode.MULTIPLY);
        }

        showListState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is checked on every resume, not just on create, so returning to the screen while
        // offline switches state again. shouldShowOfflineState is consulted only when the network
        // is down.
        if (!ResourceUtils.isNetworkAvailable() && shouldShowOfflineState()) {
            hideListState();
        }
    }

    protected final void showListState() {
        ResourceUtils.setViewsVisible(true, mLoading, mError, mEmpty, mOffline, mList);
    }

    protected final void hideListState() {
        ResourceUtils.showFirstHideRest(mOffline, mLoading, mError, mEmpty, mList);
    }
}
