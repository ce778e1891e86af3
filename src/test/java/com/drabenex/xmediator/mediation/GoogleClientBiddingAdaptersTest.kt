/*
 * Puts the client-bidding Google network through the same interstitial, rewarded and banner flows
 * as the Ad Manager test. It adds a banner-after-destroy check and a direct check of the ad string
 * fetch against a raw loopback socket. The waterfall handler hands each request body and this
 * network's class name to waterfallOfBids, so the instance the SDK loads comes from the bid. The
 * shared events object is both load and show listener, and the bidding results are read from its
 * prebids record.
 */
package com.drabenex.xmediator.mediation

import android.app.Activity
import android.widget.TextView
import com.drabenex.xmediator.core.TestAdBackend
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.PrebidResult
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.mediation.google_ads.infrastructure.AdStringServiceDefault
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * Google's client bidding over the Google Mobile Ads stand-in: the session's bid config has it bid
 * on the device for the placement, priced from the ad's response; the waterfall answers the winning
 * bid as its instance, and the bidder adapter shows the ad the bid loaded.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleClientBiddingAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = AdEvents()

    @Before
    fun setUp() {
        // Unlike the Ad Manager test, the answer depends on the bid in the request body, not only
        // on the placement.
        TestAdBackend.answers[WATERFALL_PATH] = { body -> waterfallOfBids(body, NETWORK) }
        TestAdBackend.initialize(activity)
    }

    @Test
    fun anInterstitialLoadsAndShows() {
        val interstitial = DIComponent.createInterstitial(activity, "CI")
        interstitial.loadListener = events
        interstitial.showListener = events

        interstitial.load()
        events.waitFor("loaded")
        events.showTapAndClose(activity) { interstitial.show(activity) }

        assertEquals(listOf("loaded", "showed", "impression", "clicked", "dismissed"), events.names)
        // One prebid round with one result is expected, and it must be a success priced at 1.0.
        assertEquals(1.0f, (events.prebids.single().results.single() as PrebidResult.SuccessResult).ecpm)
    }

    @Test
    fun aRewardedAdGrantsItsRewardBeforeItIsDismissed() {
        val rewarded = DIComponent.createRewarded(activity, "CR")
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
        val banner = DIComponent.createBanner(activity, "CB", Banner.Size.Phone)
        banner.loadListener = events
        banner.showListener = events
        activity.setContentView(banner.view)

        banner.load()
        events.waitFor("loaded")
        val adView = banner.view!!.findFirst<AdView>()!!
        adView.getChildAt(0).performClick()
        banner.destroy()

        // The ad unit id carries the placement name "CB" behind the fixed prefix.
        assertEquals("/stand-in/CB", adView.adUnitId)
        assertEquals(listOf("loaded", "clicked", "showed", "dismissed"), events.names)
    }

    @Test
    fun aBannerAfterADestroyedOneShowsItsOwnAd() {
        // The first banner is loaded, its AdView captured, and the banner destroyed before the
        // second one is created.
        val first = DIComponent.createBanner(activity, "CB", Banner.Size.Phone)
        first.loadListener = events
        first.load()
        events.waitFor("loaded")
        val firstAd = first.view!!.findFirst<AdView>()!!
        first.destroy()

        // A fresh AdEvents keeps the first banner's recorded events out of the second banner's
        // wait and assertion.
        val secondEvents = AdEvents()
        val second = DIComponent.createBanner(activity, "CB", Banner.Size.Phone)
        second.loadListener = secondEvents
        second.load()
        secondEvents.waitFor("loaded")
        val secondAd = second.view!!.findFirst<AdView>()!!
        // Texts are collected before the second banner is destroyed.
        val shown = secondAd.textsShown()
        second.destroy()

        // The second banner must get a new AdView instance rather than the destroyed banner's one.
        assertNotSame(firstAd, secondAd)
        // Exactly one TextView child is expected, and its text must be "Ad".
        assertEquals(listOf("Ad"), shown)
    }

    @Test
    fun anAdStringWhoseBodyBreaksOffIsAnError() {
        // Port 0 lets the system pick a free port, backlog 1 allows one pending connection, and
        // the socket is bound only to loopback.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            thread {
                // The header announces 100 body bytes but only the 7 bytes of "partial" are sent
                // before use closes the socket. The reader therefore hits end of stream before the
                // body is complete.
                server.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\npartial".toByteArray()) }
            }
            var result: Either<Throwable, String>? = null
            // The callback stores the outcome, and runUntil keeps the test going until it has
            // fired.
            AdStringServiceDefault("BAN").getAdString("http://127.0.0.1:${server.localPort}/ad") { result = it }
            TestAdBackend.runUntil { result != null }

            // The result's text is the failure message, so a successful string shows up in the
            // report if the fetch wrongly succeeds.
            assertTrue(result.toString(), result is Either.Error)
        }
    }

    /**
     * Only direct children are read: non-TextView children and TextViews with null text are
     * dropped by mapNotNull.
     */
    private fun AdView.textsShown() = (0 until childCount).mapNotNull { (getChildAt(it) as? TextView)?.text?.toString() }

    private companion object {
        const val WATERFALL_PATH = "/xmediator/waterfall"
        const val NETWORK = "com.drabenex.xmediator.mediation.google_ads.XMediatorGoogleAdsClientBiddingNetwork"
    }
}
