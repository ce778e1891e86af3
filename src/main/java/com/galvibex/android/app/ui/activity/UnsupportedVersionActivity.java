package com.galvibex.android.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.activity.base.BaseActivity;

import utils.ResourceUtils;

/**
 * Tells the user that this version of the app is no longer supported; the download button opens
 * the app's store page.
 */
public class UnsupportedVersionActivity extends BaseActivity {

    @BindView(R.id.btn_download)
    TextView mButtonDownload;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UnsupportedVersionActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unsupported_version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mButtonDownload.setOnClickListener(v -> ResourceUtils.openAppUpdate(this));
    }
}
