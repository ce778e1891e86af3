/*
 * Puts the Helium network through interstitial, rewarded and banner flows and through a no-fill
 * load. Each waterfall is built by waterfallOfBids from the request body and the Helium class
 * name. The shared events object collects load, show and reward callbacks together with the prebid
 * results. Unlike the Google tests, the no-fill failure is checked on the bid result, not on a
 * waterfall instance.
 */
package com.drabenex.xmediator.mediation

import android.app.Activity
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.drabenex.xmediator.core.TestAdBackend
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.PrebidResult
import com.drabenex.xmediator.core.di.DIComponent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Helium adapters over the Chartboost Mediation stand-in: the session's bid config has Helium
 * bid on the device for the placement; the waterfall answers the winning bid as its instance, with
 * the bid's params, and the SDK loads it through the network class it names.
 */
@RunWith(RobolectricTestRunner::class)
class HeliumAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = AdEvents()

    @Before
    fun setUp() {
        // The answer depends on the bid carried in the request body.
        TestAdBackend.answers[WATERFALL_PATH] = { body -> waterfallOfBids(body, NETWORK) }
        TestAdBackend.initialize(activity)
    }

    @Test
    fun anInterstitialLoadsAndShows() {
        val interstitial = DIComponent.createInterstitial(activity, "HI")
        interstitial.loadListener = events
        interstitial.showListener = events

        interstitial.load()
        events.waitFor("loaded")
        events.showTapAndClose(activity) { interstitial.show(activity) }

        assertEquals(listOf("loaded", "showed", "impression", "clicked", "dismissed"), events.names)
        // One prebid round with one successful result priced at 1.0 is expected.
        assertEquals(1.0f, (events.prebids.single().results.single() as PrebidResult.SuccessResult).ecpm)
    }

    @Test
    fun aRewardedAdGrantsItsRewardBeforeItIsDismissed() {
        val rewarded = DIComponent.createRewarded(activity, "HR")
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
        val banner = DIComponent.createBanner(activity, "HB", Banner.Size.Phone)
        banner.loadListener = events
        banner.showListener = events
        activity.setContentView(banner.view)

        banner.load()
        events.waitFor("loaded")
        // The banner view is searched for Helium's own banner view, and its first child is clicked
        // as the tap.
        val ad = banner.view!!.findFirst<HeliumBannerAd>()!!
        ad.getChildAt(0).performClick()
        banner.destroy()

        // Here a banner click yields only "clicked", with no "showed" or "dismissed" as in the
        // Google banner tests.
        assertEquals(listOf("loaded", "clicked"), events.names)
    }

    @Test
    fun aNoFillOfTheNetworkIsTheBiddersLoadError() {
        // Placement "HN" is expected to end in "failed".
        val interstitial = DIComponent.createInterstitial(activity, "HN")
        interstitial.loadListener = events

        interstitial.load()
        events.waitFor("failed")

        assertEquals(LoadError.NoFill, events.loadError)
        // The failure is carried by the single prebid result: the network's code 300, its reason
        // "NO_FILL" and its message.
        val bid = events.prebids.single().results.single() as PrebidResult.FailureResult
        assertEquals(InstanceError.LoadFailed(300, "NO_FILL", "The load named no placement to fill."), bid.error)
    }

    private companion object {
        const val WATERFALL_PATH = "/xmediator/waterfall"
        const val NETWORK = "com.drabenex.xmediator.mediation.helium.XMediatorHeliumMediationNetwork"
    }
}
