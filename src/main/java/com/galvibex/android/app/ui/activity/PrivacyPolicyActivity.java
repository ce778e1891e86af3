/*
 * Screen with a WebView for the privacy policy, a custom black action bar, a slide-up entry and a
 * slide-down exit. Its own start() does not launch this activity but opens
 * AppUrls.getPrivacyPolicyUrl() through ResourceUtils.openUrl.
 */
package com.galvibex.android.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import base.BaseActivity2;

import com.galvibex.android.app.R;
import com.galvibex.android.app.common.AppUrls;

import utils.ResourceUtils;

public class PrivacyPolicyActivity extends BaseActivity2 {

    @BindView(R.id.webView)
    WebView mWebView;

    public static void start(Context context) {
        ResourceUtils.openUrl(context, AppUrls.getPrivacyPolicyUrl());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient());
        // The result is set to RESULT_CANCELED with no data, so a caller that started this screen
        // for a result gets a cancel unless something later changes it.
        setResult(RESULT_CANCELED, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCustomActionBar(R.layout.ab_custom_view_black);
        initWebView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (isFinishing()) {
            // The slide-down exit is used only when the activity is actually closing, not on every
            // pause.
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down);
        }
    }
}
