/*
 * Drives the interstitial, rewarded and banner formats through the mediation SDK with a waterfall
 * holding one instance of the Google Ad Manager network class. Each test then checks the ordered
 * event names and the result for each instance. setUp registers the handler for the waterfall path
 * before the backend is initialized. The handler reads the placement from each request body and
 * builds the ad unit id from it, so one handler serves every test. The single AdEvents object is
 * the load, show and reward listener at once, so each expected list is the combined sequence
 * across all three.
 */
package com.drabenex.xmediator.mediation

import android.app.Activity
import com.drabenex.xmediator.core.TestAdBackend
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.api.entities.InstanceResult
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.di.DIComponent
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Google Ad Manager adapters as the SDK's waterfall loads them by class, over the Google Mobile
 * Ads stand-in: the waterfall names the network and an ad unit for each placement ("GN" names none).
 */
@RunWith(RobolectricTestRunner::class)
class GoogleAdManagerAdaptersTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own activity
     * and its own event record.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = AdEvents()

    @Before
    fun setUp() {
        // Placement "GN" gets an empty ad unit id, and the no-fill test relies on that. Any other
        // placement gets the prefix plus its own name, so "GB" yields exactly the id the banner
        // test asserts.
        TestAdBackend.answers[WATERFALL_PATH] = { body ->
            val placement = placementOf(body)
            val adUnit = if (placement == "GN") "" else "/stand-in/$placement"
            waterfall(
                """{"id":"i1","name":"google","classname":"$NETWORK","params":{"adunit_id":"$adUnit"},
                "ecpm":1.5,"timeout":5000,"confidence":1}""",
            )
        }
        // The answer is registered first so it is already in place for any waterfall request made
        // during initialization or by a later load.
        TestAdBackend.initialize(activity)
    }

    @Test
    fun anInterstitialLoadsAndShows() {
        val interstitial = DIComponent.createInterstitial(activity, "GI")
        interstitial.loadListener = events
        interstitial.showListener = events

        // show is only called once the wait for "loaded" has returned, so the show flow never runs
        // against an ad that is still loading.
        interstitial.load()
        events.waitFor("loaded")
        events.showTapAndClose(activity) { interstitial.show(activity) }

        // Showing comes before the impression, and the click comes before the dismissal.
        assertEquals(listOf("loaded", "showed", "impression", "clicked", "dismissed"), events.names)
        // single() fails unless there is exactly one instance result, which matches the
        // one-instance waterfall.
        assertTrue(events.loadResult!!.instances.single() is InstanceResult.Success)
    }

    @Test
    fun aRewardedAdGrantsItsRewardBeforeItIsDismissed() {
        val rewarded = DIComponent.createRewarded(activity, "GR")
        rewarded.loadListener = events
        rewarded.showListener = events
        rewarded.rewardListener = events

        rewarded.load()
        events.waitFor("loaded")
        events.showTapAndClose(activity) { rewarded.show(activity) }

        assertEquals(listOf("loaded", "showed", "impression", "clicked", "reward", "dismissed"), events.names)
    }

    @Test
    fun aBannerShowsItsAdInTheBannersView() {
        val banner = DIComponent.createBanner(activity, "GB", Banner.Size.Phone)
        banner.loadListener = events
        banner.showListener = events
        // The banner's view goes into the activity's content before loading, and the AdView is
        // later looked up inside this same view.
        activity.setContentView(banner.view)

        banner.load()
        events.waitFor("loaded")
        val adView = banner.view!!.findFirst<AdView>()!!
        // Clicking the AdView's first child stands for the user's tap on the ad.
        adView.getChildAt(0).performClick()
        // The "dismissed" in the expected list comes after this point, following the click.
        banner.destroy()

        assertEquals("/stand-in/GB", adView.adUnitId)
        // Opening the ad is told as a click and a show; coming back from it, as a dismissal.
        assertEquals(listOf("loaded", "clicked", "showed", "dismissed"), events.names)
        // Opening the ad is told as a click and a show; coming back from it, as a dismissal.
        assertEquals(listOf("loaded", "clicked", "showed", "dismissed"), events.names)
    }

    @Test
    fun aNoFillOfTheNetworkIsTheInstancesLoadError() {
        // For "GN" the handler answers an empty ad unit id, so the test waits for "failed" instead
        // of "loaded".
        val interstitial = DIComponent.createInterstitial(activity, "GN")
        interstitial.loadListener = events

        interstitial.load()
        events.waitFor("failed")

        // The SDK-level error is NoFill, while the instance failure keeps the network's own code
        // and message.
        assertEquals(LoadError.NoFill, events.loadError)
        val instance = events.loadResult!!.instances.single() as InstanceResult.Failure
        assertEquals(InstanceError.LoadFailed(3, null, "No fill."), instance.error)
    }

    private companion object {
        /**
         * Key under which setUp registers the waterfall answer.
         */
        const val WATERFALL_PATH = "/xmediator/waterfall"
        /**
         * Written into the waterfall's "classname" field, which names the adapter the SDK loads
         * for the instance.
         */
        const val NETWORK = "com.drabenex.xmediator.mediation.google_ads.XMediatorGoogleAdManagerMediationNetwork"
    }
}
