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

/**
 * Base for screens with a ListView plus loading, error, empty and offline views. Each view is
 * optional and may be null.
 */
public abstract class ListActivity extends BaseActivity2 {

    @BindView
    @Nullable
    ListView mList;

    @BindView
    @Nullable
    ProgressBar mLoading;

    @BindView
    @Nullable
    View mError;

    @BindView
    @Nullable
    View mEmpty;

    @BindView
    @Nullable
    TextView mOffline;

    @BindView
    @Nullable
    View mButtonErrorReload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tints the spinner with the primary color. This is skipped when the layout has no loading
        // view.
        if (mLoading != null) {
            mLoading.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.primary), PorterDuff.Mode.MULTIPLY);
        }

        showListState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume while offline switches to the offline state, but only when
        // shouldShowOfflineState() allows it.
        if (!ResourceUtils.isOnline() && shouldShowOfflineState()) {
            hideListState();
        }
    }

    protected final void showListState() {
        ResourceUtils.switchVisibility(true, mLoading, mError, mEmpty, mOffline, mList);
    }

    protected final void hideListState() {
        ResourceUtils.showFirstHideRest(mOffline, mLoading, mError, mEmpty, mList);
    }
}
