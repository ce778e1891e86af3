/*
 * Base activity that keeps an optional root view and a Handler built without an explicit looper.
 * That Handler posts to the looper of the thread that constructs the activity. On pause,
 * removeCallbacksAndMessages with a null token removes every pending callback and message on that
 * handler, so nothing queued runs while the activity is paused.
 */
package com.galvibex.android.app.ui.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import base.BaseActivity2;

import com.galvibex.android.app.R;

import utils.ResourceUtils;

public abstract class KeyboardInterceptActivity extends BaseActivity2 {

    private static final String TAG = ResourceUtils.getTag(KeyboardInterceptActivity.class);

    private final Handler handler = new Handler();

    @BindView(R.id.root)
    @Nullable
    View mRootView;

    private boolean keyboardShown = false;
    private boolean interceptEnabled = true;

    @Override
    protected void onPause() {
        super.onPause();

        // Remove pending callbacks
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
