/*
 * Staggered grid layout manager that can smooth-scroll to a position at a chosen speed. It also
 * holds a scroll listener that keeps the list moving back and forth between its two ends. The
 * listener tracks direction and scroll state across its two callbacks. Flings are stopped, and
 * whenever the list goes idle or reaches an end, the listener starts a smooth scroll toward the
 * first or last item.
 */
package com.galvibex.android.app.helper;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import fb.Logger;

public class SpeedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {


    public SpeedStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void scrollToPositionWithSpeed(RecyclerView recyclerView, final int position, final float milisecondsPerInch) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel
                            (DisplayMetrics displayMetrics) {
                        // Time per pixel is milliseconds per inch divided by screen density. For
                        // example, 100 ms per inch at 400 dpi gives 0.25 ms per pixel, so a larger
                        // argument scrolls more slowly.
                        return milisecondsPerInch / displayMetrics.densityDpi;
                    }

                    @Override
                    public PointF computeScrollVectorForPosition
                            (int targetPosition) {
                        return SpeedStaggeredGridLayoutManager.this
                                .computeScrollVectorForPosition
                                        (targetPosition);
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Direction and state are kept here so onScrolled can see the latest state reported by
        // onScrollStateChanged.
        boolean scrollingDown = true;
        int scrollState = RecyclerView.SCROLL_STATE_IDLE;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            Logger.log("Scroll state: %s", newState);

            scrollState = newState;

            // A fling is cut off at once, so the only movement left is the smooth scroll started
            // when the list turns idle.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                recyclerView.stopScroll();
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.smoothScrollToPosition(scrollingDown ? recyclerView.getAdapter().getItemCount() - 1 : 0);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Direction comes from the horizontal delta, and a dx of 0 counts as moving toward the
            // end.
            scrollingDown = dx >= 0;

            SpeedStaggeredGridLayoutManager layoutManager = (SpeedStaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Each array has one slot, and only the entry at index 0 is read.
            int[] lastCompletelyVisibleItemPositions = layoutManager.
                    findLastCompletelyVisibleItemPositions(new int[1]);

            int[] firstCompletelyVisibleItemPositions = layoutManager.
                    findFirstCompletelyVisibleItemPositions(new int[1]);

            // When the last item is fully visible while idle, direction flips and the scroll heads
            // back to position 0.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastCompletelyVisibleItemPositions[0] == recyclerView.getAdapter().
                            getItemCount() - 1) {
                scrollingDown = false;

                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.smoothScrollToPosition(0);
                }

            } else if (firstCompletelyVisibleItemPositions[0] == 0) {
                scrollingDown = true;

                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                }
            } else if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Away from both ends, a drift under 10 pixels either way, such as dx = 5,
                // restarts the scroll in the current direction.
                if (dx > -10 && dx < 10) {
                    recyclerView.smoothScrollToPosition(scrollingDown ? recyclerView.getAdapter().getItemCount() - 1 : 0);
                }
            }

        }
    };

}
