package com.drabenex.xmediator.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.api.entities.InstanceResult
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.MediationNetwork
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference

/**
 * The banner job as DIComponent.createBanner joins it, against the test's own backend: a fill goes
 * into the banner's view and is refreshed at the waterfall's interval; a failed load is retried
 * after the session's delay until the banner is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val loaded = mutableListOf<Pair<Long, LoadResult>>()
    private val failed = mutableListOf<Pair<Long, LoadError>>()
    private val failedResults = mutableListOf<LoadResult?>()

    private fun createBanner(): Banner {
        TestAdBackend.initialize(activity)
        return DIComponent.createBanner(activity, "B1", Banner.Size.Phone).apply {
            loadListener = object : LoadListener {
                override fun onLoaded(loadResult: LoadResult) {
                    loaded += SystemClock.uptimeMillis() to loadResult
                }

                override fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) {
                    failed += SystemClock.uptimeMillis() to loadError
                    failedResults += loadResult
                }
            }
            activity.setContentView(view)
        }
    }

    @Test
    fun aFillIsShownAndRefreshedAtTheWaterfallsInterval() {
        TestAdBackend.answers[WATERFALL_PATH] = { waterfall(TestBannerNetwork::class.java.name) }
        val requestsBefore = TestAdBackend.bodiesTo(WATERFALL_PATH).size
        val banner = createBanner()
        TestBannerAdapter.created.clear()

        banner.load()
        TestAdBackend.runUntil { loaded.size == 2 }
        // The banner's view holds a container sized to the banner, which holds the ad's view.
        val shown = ((banner.view as ViewGroup).getChildAt(0) as ViewGroup).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        banner.destroy()

        assertEquals(2, loaded.size)
        // The refresh waits the waterfall's auto_refresh of 1 s, not the 30 s default.
        val gap = loaded[1].first - loaded[0].first
        assertTrue("refreshed after $gap ms", gap in 1000 until 30_000)
        val (first, second) = TestBannerAdapter.created
        // The refresh puts the new ad in the banner's view and releases the one shown before.
        assertTrue(first.destroyed)
        assertEquals(listOf(second.view), shown)
        val requests = TestAdBackend.bodiesTo(WATERFALL_PATH).drop(requestsBefore)
        assertEquals(2, requests.size)
        requests.forEach {
            assertTrue(it, it.contains("\"placement_id\":\"B1\"") && it.contains("\"type\":\"ban\"") &&
                it.contains("\"placement_size\":{\"width\":320,\"height\":50}"))
        }
    }

    @Test
    fun aNoFillIsRetriedAfterTheSessionsDelayUntilTheBannerIsDestroyed() {
        TestAdBackend.answers[WATERFALL_PATH] = { waterfall("com.example.NoSuchNetwork") }
        val banner = createBanner()

        banner.load()
        TestAdBackend.runUntil { failed.size == 2 }
        banner.destroy()
        val requestsAtDestroy = TestAdBackend.bodiesTo(WATERFALL_PATH).size
        // Well past the next retry's delay: no further load is made.
        val destroyedAt = SystemClock.uptimeMillis()
        TestAdBackend.runUntil { SystemClock.uptimeMillis() > destroyedAt + 15_000 }
        banner.load()

        assertEquals(listOf(LoadError.NoFill, LoadError.NoFill, LoadError.AlreadyUsed), failed.map { it.second })
        // The no-fill carries what the waterfall tried: its one instance, whose class is in no build.
        val instance = failedResults[0]!!.instances.single() as InstanceResult.Failure
        assertEquals(InstanceError.InvalidClassname, instance.error)
        // The retry waits the session's first delay (5 s by default).
        val gap = failed[1].first - failed[0].first
        assertTrue("retried after $gap ms", gap >= 5000)
        assertEquals(requestsAtDestroy, TestAdBackend.bodiesTo(WATERFALL_PATH).size)
    }

    private companion object {
        const val WATERFALL_PATH = "/xmediator/waterfall"

        fun waterfall(classname: String) = """{"waterfall_id":"w1","lifecycle_id":"l1","auto_refresh":1000,
            "instances":[{"id":"i1","name":"net","classname":"$classname","params":{},"ecpm":1.5,"timeout":5000,"confidence":1}],
            "notify_params":{}}"""
    }
}

/** A network the waterfall can name by class: each banner it makes loads at once, with a plain view. */
class TestBannerNetwork : MediationNetwork {
    override suspend fun isInitialized(params: Map<String, Any>, context: Context): Either<AdapterLoadError, Boolean> = success(true)

    override suspend fun initialize(params: Map<String, Any>, context: Context, activityWeakReference: WeakReference<Activity>) =
        success(Unit)

    override suspend fun createBannerAdapter(
        bannerSize: BannerSize,
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity>,
    ): Either<AdapterLoadError, BannerAdapter> = success(TestBannerAdapter(View(application)).also { TestBannerAdapter.created += it })

    override suspend fun createInterstitialAdapter(params: Map<String, Any>, application: Application, activityWeakReference: WeakReference<Activity>) =
        error(AdapterLoadError.UnsupportedType)

    override suspend fun createRewardedAdapter(params: Map<String, Any>, application: Application, activityWeakReference: WeakReference<Activity>) =
        error(AdapterLoadError.UnsupportedType)
}

class TestBannerAdapter(override var view: View?) : BannerAdapter {
    override var loadListener: LoadableListener? = null
    override var showListener: AdapterShowListener? = null
    override var networkImpressionAware = false
    var destroyed = false

    override fun load() {
        loadListener?.onLoaded()
    }

    override fun destroy() {
        destroyed = true
    }

    companion object {
        val created = mutableListOf<TestBannerAdapter>()
    }
}
