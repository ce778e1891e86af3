/*
 * Displays the terms-of-use page in a WebView under a custom black action bar, sliding up on start
 * and down when finishing. The companion start does not open this activity: it hands the same URL
 * to ResourceUtils.openUrl.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseActivity2
import com.galvibex.android.app.R
import com.galvibex.android.app.common.AppUrls
import utils.ResourceUtils

class TermsOfUseActivity : BaseActivity2() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_terms_of_use
    }

    private fun loadTerms() {
        val webView = findViewById<WebView>(R.id.webView)!!
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(AppUrls.getTermsOfUseUrl())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is set before the page starts loading.
        setCustomActionBar(R.layout.ab_custom_view_black)
        loadTerms()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The URL comes from the same AppUrls call that loadTerms uses.
            ResourceUtils.openUrl(context, AppUrls.getTermsOfUseUrl())
        }
    }
}
