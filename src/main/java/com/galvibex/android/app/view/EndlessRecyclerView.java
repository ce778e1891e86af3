package com.galvibex.android.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The list of the endless list bases (EndlessRecyclerActivity, EndlessRecyclerFragment,
 * EndlessRecyclerBottomDialogFragment). The bases hand it the pull-to-refresh layout around it,
 * when their layout has one.
 */
public class EndlessRecyclerView extends RecyclerView {

    @Nullable
    private SwipeRefreshLayout swipeRefreshLayout;

    public EndlessRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeRefreshLayout(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
