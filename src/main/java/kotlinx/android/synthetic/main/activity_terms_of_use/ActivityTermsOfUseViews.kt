// The views of layout activity_terms_of_use by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.activity_terms_of_use

import android.app.Activity
import android.webkit.WebView
import com.galvibex.android.app.R

val Activity.webView: WebView get() = findViewById<WebView>(R.id.webView)!!
