package com.drabenex.xmediator.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.drabenex.xmediator.core.TestAdBackend
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.PrebiddingResults
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.RewardListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.google.gson.JsonParser

/** What the SDK tells the app of one ad, in order, as an app's listeners hear it. */
class AdEvents : LoadListener, ShowListener, RewardListener {
    val names = mutableListOf<String>()
    var loadResult: LoadResult? = null
    var loadError: LoadError? = null
    val prebids = mutableListOf<PrebiddingResults>()

    override fun onLoaded(loadResult: LoadResult) {
        this.loadResult = loadResult
        names += "loaded"
    }

    override fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) {
        this.loadError = loadError
        this.loadResult = loadResult
        names += "failed"
    }

    override fun onPrebiddingFinished(result: PrebiddingResults) {
        prebids += result
    }

    override fun onShowed() {
        names += "showed"
    }

    override fun onClicked() {
        names += "clicked"
    }

    override fun onImpression(impressionData: ImpressionData) {
        names += "impression"
    }

    override fun onDismissed() {
        names += "dismissed"
    }

    override fun onFailedToShow(showError: ShowError) {
        names += "failedToShow"
    }

    override fun onEarnedReward() {
        names += "reward"
    }

    fun waitFor(name: String) = TestAdBackend.runUntil { name in names }

    /** Shows a loaded full-screen ad, taps it, then closes it with its Close button, as a user does. */
    fun showTapAndClose(activity: Activity, show: () -> Unit) {
        show()
        waitFor("showed")
        val close = ArrayList<View>().also {
            activity.window.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT)
        }.single()
        (close.parent as View).performClick()
        close.performClick()
        waitFor("dismissed")
    }
}

/** A waterfall answer with the given instances (JSON objects). */
fun waterfall(vararg instances: String) = """{"waterfall_id":"w1","lifecycle_id":"l1","auto_refresh":600000,
    "instances":[${instances.joinToString(",")}],"notify_params":{}}"""

/**
 * A waterfall answer as a server makes it from a request's bids: each bid that succeeded becomes an
 * instance of [classname] with the bid's params.
 */
fun waterfallOfBids(body: String, classname: String): String {
    val bids = JsonParser.parseString(body).asJsonObject.getAsJsonArray("prebids")?.map { it.asJsonObject }.orEmpty()
    return waterfall(
        *bids.filter { !it.has("error") }.map {
            """{"id":"${it["instance_id"].asString}","name":"${it["id"].asString}","classname":"$classname",
            "params":${it["params"]},"ecpm":${it["ecpm"].asFloat},"timeout":5000,"confidence":1}"""
        }.toTypedArray(),
    )
}

/** The placement a waterfall request asks for. */
fun placementOf(body: String) = Regex("\"placement_id\":\"([^\"]*)\"").find(body)!!.groupValues[1]

/** The first view of type [T] in this view's tree. */
inline fun <reified T : View> View.findFirst(): T? = findFirst(T::class.java)

fun <T : View> View.findFirst(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findFirst(type) }
    else -> null
}
