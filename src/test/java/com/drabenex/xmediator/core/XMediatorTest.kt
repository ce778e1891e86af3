/*
 * Drives the SDK end to end through XMediator against TestAdBackend, which records every request
 * body and lets a test replace a path's answer. Each test first calls TestAdBackend.initialize,
 * whose result is kept for the whole run. It then creates an ad, attaches an AdEvents recorder as
 * listener and pumps the main looper with waitFor or runUntil until the expected callback name
 * arrives. Assertions check both the callback order and the JSON the SDK sent, read back through
 * bodiesTo. Request counts taken before an action, then drop(before), keep only this test's
 * requests, since earlier tests' requests stay recorded.
 */
package com.drabenex.xmediator.core

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.XMediator
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.InstanceResult
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.NetworkInitResult
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.initialization.Initializer
import com.drabenex.xmediator.mediation.AdEvents
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Each SDK job through its entry, XMediator, against the ad backend stand-in's answers
 * (stubs/ad-backend-data.json) and the real mediation adapters over the ad networks' stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class XMediatorTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own activity, already
     * created, started and resumed by setup().
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A fresh recorder per test; its names list grows in arrival order across both load and show
     * callbacks.
     */
    private val events = AdEvents()

    @Before
    fun setUp() {
        // TestAdBackend lives for the whole run, so a waterfall override left by another test
        // would answer here too; removing it falls back to the default answer.
        TestAdBackend.answers.remove(WATERFALL_PATH)
    }

    @Test
    fun initReachesTheBackendAndAnswersWithItsSession() {
        val (results, mediation) = TestAdBackend.initialize(activity)

        // Initialization is kept for the run, so the same single Success is expected whichever
        // test initialized first.
        assertEquals(listOf(InitResult.Success("session-1")), results)
        // The networks the session names start through the classes it names.
        val networks = mediation.single().networks
        assertEquals(listOf("google", "google_c2s", "helium"), networks.map { it.name })
        assertTrue(networks.all { it is NetworkInitResult.Success })
        // The request, gzip-compressed, carries the app, its placements, the user and the consent tool's answer.
        val body = TestAdBackend.bodiesTo("/xmediator/init").first()
        // The whole body is the failure message. "cmp_result":{ only checks that the object is
        // present, not its contents.
        listOf("\"app_key\":\"org-app\"", "\"placement_ids\":[\"P1\"]", "user-1", "\"cmp_result\":{").forEach {
            assertTrue(body, body.contains(it))
        }
    }

    @Test
    fun anInterstitialLoadsFromThePlacementsWaterfallAndShows() {
        TestAdBackend.initialize(activity)
        val interstitial = XMediator.createInterstitial(activity, "Interstitial")
        interstitial.loadListener = events
        interstitial.showListener = events

        interstitial.load()
        events.waitFor("loaded")
        events.showTapAndClose(activity) { interstitial.show(activity) }

        assertEquals(listOf("loaded", "showed", "impression", "clicked", "dismissed"), events.names)
        // single() also asserts that exactly one instance was reported for this placement.
        assertEquals("google-interstitial", (events.loadResult!!.instances.single() as InstanceResult.Success).information.id)
    }

    @Test
    fun aRewardedAdGoesToTheBestPricedBidAndGrantsItsReward() {
        TestAdBackend.initialize(activity)
        val rewarded = XMediator.createRewarded(activity, "Rewarded")
        rewarded.loadListener = events
        rewarded.showListener = events
        rewarded.rewardListener = events

        rewarded.load()
        events.waitFor("loaded")
        events.showTapAndClose(activity) { rewarded.show(activity) }

        assertEquals(listOf("loaded", "showed", "impression", "clicked", "reward", "dismissed"), events.names)
        // Helium's bid on the device (1.0) outprices the waterfall's own Google instance (0.8).
        val (first, second) = events.loadResult!!.instances
        // Destructuring takes the first two instances, so this pins their order: the higher bid
        // first.
        assertEquals("helium" to "google", first.information.name to second.information.name)
        assertTrue(first is InstanceResult.Success && second is InstanceResult.Unused)
    }

    @Test
    fun aBannerIsFilledAndRefreshedAtTheWaterfallsInterval() {
        TestAdBackend.initialize(activity)
        // Requests from earlier tests stay recorded, so only those after this count belong to this
        // banner.
        val requestsBefore = TestAdBackend.bodiesTo(WATERFALL_PATH).size
        val banner = XMediator.createBanner(activity, "Banner", Banner.Size.Phone)
        val shown = mutableListOf<Pair<Long, View>>()
        // The banner's view holds a container sized to the banner, which holds the ad's view.
        val container = { (banner.view as ViewGroup).getChildAt(0) as ViewGroup }
        banner.loadListener = object : LoadListener {
            override fun onLoaded(loadResult: LoadResult) {
                // Under Robolectric uptimeMillis is the looper's clock, moved 50 ms per runUntil
                // step, so the gap below is simulated time. For example, a 5000 ms gap takes about
                // 100 steps.
                shown += SystemClock.uptimeMillis() to container().getChildAt(0)
            }
        }
        activity.setContentView(banner.view)

        banner.load()
        // runUntil's 20 s limit is wall time. Each step sleeps only 10 ms while moving the clock
        // 50 ms, so a 5 s simulated refresh fits well inside it.
        TestAdBackend.runUntil { shown.size == 2 }
        // The children are snapshotted before destroy, so the assertion sees the banner as it was
        // while live.
        val inView = container().let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        banner.destroy()

        assertEquals(2, shown.size)
        // The refresh waits the stand-in's auto_refresh of 5 s, not the 30 s default.
        val gap = shown[1].first - shown[0].first
        // The lower bound lets the 50 ms steps overshoot. A refresh at the 30 s default falls
        // outside the range.
        assertTrue("refreshed after $gap ms", gap in 5000 until 30_000)
        // The refresh puts the new ad in the banner's view in place of the one shown before.
        assertTrue(shown[0].second !== shown[1].second)
        // A one-element list means the container holds only the new ad, with the earlier view
        // gone.
        assertEquals(listOf(shown[1].second), inView)
        val requests = TestAdBackend.bodiesTo(WATERFALL_PATH).drop(requestsBefore)
        // Two requests: the first load and one refresh. runUntil stops as soon as shown.size is 2,
        // which leaves no time for a third.
        assertEquals(2, requests.size)
        requests.forEach {
            // 320×50 is the size sent for Banner.Size.Phone.
            assertTrue(it, it.contains("\"placement_id\":\"Banner\"") && it.contains("\"type\":\"ban\"") &&
                it.contains("\"placement_size\":{\"width\":320,\"height\":50}"))
        }
    }

    @Test
    fun aPlacementTheBackendHasNoWaterfallForIsANoFill() {
        TestAdBackend.initialize(activity)
        val interstitial = XMediator.createInterstitial(activity, "NoSuchPlacement")
        interstitial.loadListener = events

        interstitial.load()
        events.waitFor("failed")

        assertEquals(LoadError.NoFill, events.loadError)
        // A failed load still carries a LoadResult; !! fails the test if it is null, and its
        // instance list must be empty.
        assertEquals(emptyList<InstanceResult>(), events.loadResult!!.instances)
    }

    @Test
    fun theEcpmOfAShownAdGoesWithThePlacementsNextRequest() {
        TestAdBackend.initialize(activity)
        val before = TestAdBackend.bodiesTo(WATERFALL_PATH).size
        val shown = XMediator.createInterstitial(activity, "Interstitial")
        shown.loadListener = events
        shown.showListener = events
        shown.load()
        events.waitFor("loaded")
        events.showTapAndClose(activity) { shown.show(activity) }
        val next = AdEvents()
        // A second ad for the same placement, with its own recorder, so its "loaded" can't be
        // matched by the first ad's events.
        XMediator.createInterstitial(activity, "Interstitial").apply { loadListener = next }.load()
        next.waitFor("loaded")

        // The first request is the shown ad's load and the second is the next ad's load.
        val (first, second) = TestAdBackend.bodiesTo(WATERFALL_PATH).drop(before).map {
            JsonParser.parseString(it).asJsonObject.getAsJsonObject("stats")
        }
        // A delta of 0.0 demands exactly the shown ad's eCPM, 1.5.
        assertEquals(1.5, second["cpm_last"].asDouble, 0.0)
        // A missing count counts as 0, so this holds whatever earlier tests showed on this
        // placement: one show adds exactly one.
        assertEquals((first["impression_count"]?.asInt ?: 0) + 1, second["impression_count"].asInt)
    }

    @Test
    fun aNetworksCrashAfterInitIsSavedAsAnErrorReport() {
        TestAdBackend.initialize(activity)
        // The single frame names an ad network's class, so the crash reads as coming from network
        // code.
        val crash = RuntimeException("network crash").apply {
            stackTrace = arrayOf(StackTraceElement("com.google.android.gms.ads.AdView", "loadAd", "AdView.java", 1))
        }

        // The SDK's crash handler is armed once init succeeds; it hands the crash on to the handler
        // it replaced (here the app's Crashlytics, which has no handler of its own to end in).
        runCatching { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash) }

        // listFiles() gives null when the directory is missing; orEmpty turns that into an empty
        // list, so the assertion fails with a message instead of throwing.
        val reports = File(DIComponent.application.cacheDir, "xmediator-errors").listFiles().orEmpty().map { it.readText() }
        // any(), since reports from earlier tests may share the directory.
        assertTrue(reports.toString(), reports.any { it.contains("network crash") })
    }

    @Test
    fun theHealthTrackersTotalsGoWithEachRequest() {
        TestAdBackend.initialize(activity)
        // An unknown placement fails fast, but its waterfall request still carries app_status.
        XMediator.createInterstitial(activity, "NoSuchPlacement").apply { loadListener = events }.load()
        events.waitFor("failed")

        // last() is this test's request, since the load above is the latest.
        val appStatus = JsonParser.parseString(TestAdBackend.bodiesTo(WATERFALL_PATH).last()).asJsonObject.getAsJsonObject("app_status")
        // The totals themselves depend on this machine: the SDK's watchdog, started once for the whole
        // run, counts an ANR whenever the tests leave the main looper alone for its timeout.
        listOf("crash_total", "anr_total").forEach {
            // A missing key maps to -1 and fails the check; only presence and a non-negative total
            // are checked.
            assertTrue(appStatus.toString(), (appStatus[it]?.asInt ?: -1) >= 0)
        }
    }

    @Test
    fun afterAFailedInitOnlyTheSameKeyTriesAgain() {
        // Initializing first means DI already holds "org-app" as the key.
        TestAdBackend.initialize(activity)
        // The default answer is kept so the finally block can put it back.
        val initAnswer = TestAdBackend.answers.getValue(INIT_PATH)
        val initializer = Initializer()
        val results = mutableListOf<InitResult>()
        val otherKeyResults = mutableListOf<InitResult>()
        try {
            // "{" cannot be parsed as JSON, which makes this init end in RequestFailed.
            TestAdBackend.answers[INIT_PATH] = { "{" }
            initializer.initialize(activity, "org-app", InitSettings(), { results += it }, {})
            TestAdBackend.runUntil { results.isNotEmpty() }
            // Restored before the retries, so the same key can succeed.
            TestAdBackend.answers[INIT_PATH] = initAnswer
            // DI keeps the first key, so another key is refused rather than run as the first.
            initializer.initialize(activity, "other-app", InitSettings(), { otherKeyResults += it }, {})
            // The retry uses the failed call's key, so it reaches the restored answer and appends
            // to the same results list.
            initializer.initialize(activity, "org-app", InitSettings(), { results += it }, {})
            // Waits for both callbacks: the retry's Success and the other key's refusal.
            TestAdBackend.runUntil { results.size == 2 && otherKeyResults.isNotEmpty() }
        } finally {
            // answers is shared with every later test, so it is restored even if a call above
            // throws.
            TestAdBackend.answers[INIT_PATH] = initAnswer
        }

        assertEquals(listOf<InitResult>(InitResult.Error.ReInit), otherKeyResults)
        assertEquals(InitResult.Error.RequestFailed, results[0])
        assertTrue(results.toString(), results[1] is InitResult.Success)
    }

    @Test
    fun localLogsTheSessionEnablesGoToLogcat() {
        TestAdBackend.initialize(activity)
        XMediator.createInterstitial(activity, "NoSuchPlacement").apply { loadListener = events }.load()
        events.waitFor("failed")

        // Logs reach this tag only because the init answer turns enable_local_logs on.
        assertTrue(ShadowLog.getLogsForTag("XMediator").isNotEmpty())
    }

    /**
     * Paths as the backend's recorder keys them: URI paths without the host.
     */
    private companion object {
        const val WATERFALL_PATH = "/xmediator/waterfall"
        const val INIT_PATH = "/xmediator/init"
    }
}
