/*
 * Reports the package name and version of the device's current WebView only when the
 * trackWebViewProperties toggle is on and initialize has supplied an Application. The info level
 * is ignored. A missing package yields "unknown" for both values, and any exception is logged as a
 * warning and yields an empty map.
 */
package com.drabenex.android.xmediator.device_properties.device.software

import android.app.Application
import androidx.webkit.WebViewCompat
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.PropertyProvider
import com.drabenex.android.xmediator.device_properties.domain.key
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class WebViewProvider : PropertyProvider {

    /**
     * Cleared by close, after which getInfoMap returns an empty map.
     */
    private var application: Application? = null

    private fun getWebViewInfo(app: Application): Map<String, String> {
        return try {
            val webViewPackage = WebViewCompat.getCurrentWebViewPackage(app)
            val packageName = webViewPackage?.packageName ?: "unknown"
            val packageVersion = webViewPackage?.versionName ?: "unknown"
            mapOf(
                key(Key.WEB_VIEW_PACKAGE_NAME) to packageName,
                key(Key.WEB_VIEW_PACKAGE_VERSION) to packageVersion
            )
        } catch (e: Exception) {
            XMediatorLogger.warning(Category.Default) { "Error retrieving webview info: ${e.message}" }
            emptyMap()
        }
    }

    override fun getInfoMap(infoLevel: InfoLevel): Map<String, Any> {
        // The toggle is read on every call, so changing it takes effect without reinitializing.
        if (!XMediatorToggles.trackWebViewProperties) return emptyMap()

        val app = application ?: return emptyMap()
        return getWebViewInfo(app)
    }

    override fun close() {
        application = null
    }

    override fun initialize(application: Application) {
        this.application = application
    }
}
