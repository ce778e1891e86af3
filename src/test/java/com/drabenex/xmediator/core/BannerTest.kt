package com.drabenex.xmediator.core

import android.app.Activity
import android.os.SystemClock
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.api.entities.InstanceResult
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.di.DIComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The banner job as DIComponent.createBanner joins it, against the test's own waterfall answer: a
 * failed load is retried after the session's delay until the banner is destroyed. (A fill and its
 * refresh: XMediatorTest.)
 */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val failed = mutableListOf<Pair<Long, LoadError>>()
    private val failedResults = mutableListOf<LoadResult?>()

    private fun createBanner(): Banner {
        TestAdBackend.initialize(activity)
        return DIComponent.createBanner(activity, "B1", Banner.Size.Phone).apply {
            loadListener = object : LoadListener {
                override fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) {
                    failed += SystemClock.uptimeMillis() to loadError
                    failedResults += loadResult
                }
            }
            activity.setContentView(view)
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
