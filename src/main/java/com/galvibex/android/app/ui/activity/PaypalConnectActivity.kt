/*
 * Loads a PayPal connect page in a WebView and returns the authorization code to the caller as the
 * activity result. onCreate reads the starting URL from the intent (empty if missing) before
 * setupWebView runs. setupWebView enables JavaScript, installs a client that intercepts every
 * navigation, and then loads that URL. When a navigation reaches the expected redirect path with a
 * code parameter, the code is set as RESULT_OK data and the screen closes. Any other URL is loaded
 * in the same WebView.
 */
package com.galvibex.android.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseActivity2
import com.galvibex.android.app.R
import kotlinx.android.synthetic.main.activity_terms_of_use.*

/**
 * Activity which shows the link to connect PayPal account.
 */
class PaypalConnectActivity : BaseActivity2() {

    companion object Launcher{
        private val extraUrl = "link"
    }

    private var url = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_terms_of_use
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent.getStringExtra(PaypalConnectActivity.extraUrl) ?: ""
        setCustomActionBar(R.layout.ab_custom_view_black)
        setupWebView()
    }

    private fun setupWebView(){
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // This local url hides the field, and a null request becomes the string "null".
                val url = request?.url.toString()
                val uri = Uri.parse(url)
                // A redirect back to the site carrying a "code" parameter ends the connect flow
                if (uri.host?.contains("arcade.example") == true && url.contains("arcade.example/paypal") && uri.getQueryParameter("code") != null) {
                    try {
                        // The authorization code goes back to the caller, which connects the account
                        setResult(Activity.RESULT_OK, Intent().putExtra("code", uri.getQueryParameter("code")))
                        onBackPressed()
                    } catch (e: Exception) {
                        Log.e("PAYPAL error", e.message ?: "xxx")
                        Log.e("PAYPAL error", url)
                    }
                } else {
                    webView.loadUrl(url)
                }
                // Returning true for every URL keeps all navigation inside this WebView, since
                // loading is done by hand above.
                return true
            }
        }
        webView.loadUrl(url)
    }
}
