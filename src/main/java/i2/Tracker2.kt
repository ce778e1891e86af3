package i2

import android.content.Context
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

/**
 * Marketing events of the account jobs, sent through AppsFlyer.
 */
object Tracker2 {

    @JvmStatic
    fun onLoggedIn(context: Context) {
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.LOGIN, emptyMap())
    }
}
