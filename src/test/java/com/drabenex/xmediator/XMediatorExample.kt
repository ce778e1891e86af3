/*
 * Drives the SDK end to end the way an app would, against a locally started ad backend, printing
 * each callback. run sets the host, creates the startup provider and an activity, and initializes
 * the SDK. It then loads and shows an interstitial, a rewarded ad, a banner and an ad for an
 * unknown placement, in that order. Every callback goes through report, which prints and also
 * appends to heard; waitFor advances the main looper until heard holds the expected line, so each
 * step starts only after the previous callback arrived.
 */
package com.drabenex.xmediator

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.XMediator
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.InstanceResult
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.RewardListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.drabenex.xmediator.core.utils.HostSupplier
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.adbackend.AdBackendServer
import java.time.Duration

/**
 * The SDK's example (README: "Run the SDK example"): starts the ad backend stand-in, points the SDK's
 * host setting at it and does what an app does through XMediator, printing what each callback
 * reported. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class XMediatorExample {
    /**
     * Every reported line, in order. waitFor counts prefixes in it and lines are never removed, so
     * a later wait can be met by an earlier line with the same prefix.
     */
    private val heard = mutableListOf<String>()

    private fun report(line: String) {
        println("XMediator example | $line")
        heard += line
    }

    @Test
    fun run() {
        // The host is set first, before the SDK is initialized, so the SDK's requests go to the
        // backend started here.
        HostSupplier.setHost(AdBackendServer.start().url())
        // The system creates the manifest's providers as the process starts (Robolectric does not):
        // androidx.startup's starts the process lifecycle that the SDK follows.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so views in it can be found and clicked.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        // The app declares its adapters' versions as application meta-data.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("com.drabenex.xmediator.mediation.google", "1.0") }

        // initCallback reports success with its session id, or else the result's class name;
        // mediationCallback lists each network's name with its result class.
        XMediator.initialize(
            activity, "example-app",
            InitSettings(
                placementIds = setOf("Interstitial", "Rewarded", "Banner"),
                consentInformation = ConsentInformation(hasUserConsent = true, isCMPAutomationEnabled = true),
                userProperties = UserProperties(userId = "example-user"),
            ),
            initCallback = { report(if (it is InitResult.Success) "init: success, session ${it.sessionId}" else "init: failed, ${it::class.simpleName}") },
            mediationCallback = { result -> report("networks: " + result.networks.joinToString { "${it.name} ${it::class.simpleName}" }) },
        )
        // Waiting for the networks line holds the ads back until mediation has reported.
        waitFor("networks: ")

        val interstitial = XMediator.createInterstitial(activity, "Interstitial")
        // One Listener serves as both load and show listener, so every line for this ad starts
        // with "interstitial: ".
        Listener("interstitial").let { interstitial.loadListener = it; interstitial.showListener = it }
        interstitial.load()
        waitFor("interstitial: loaded")
        interstitial.show(activity)
        // closeAd waits for the showed line, clicks Close and waits for dismissed before the next
        // ad is created.
        closeAd(activity, "interstitial")

        val rewarded = XMediator.createRewarded(activity, "Rewarded")
        // The rewarded ad also gets the reward listener, so an earned reward is reported as
        // "rewarded: rewarded".
        Listener("rewarded").let { rewarded.loadListener = it; rewarded.showListener = it; rewarded.rewardListener = it }
        rewarded.load()
        waitFor("rewarded: loaded")
        rewarded.show(activity)
        closeAd(activity, "rewarded")

        val banner = XMediator.createBanner(activity, "Banner", Banner.Size.Phone)
        Listener("banner").let { banner.loadListener = it; banner.showListener = it }
        // The banner's view is placed in the activity before load is called.
        activity.setContentView(banner.view)
        banner.load()
        // times = 2 waits for a second loaded line, that is, a load after the first one.
        waitFor("banner: loaded", times = 2)
        banner.destroy()

        // A placement the backend has no waterfall for, which then has nothing to show.
        val unknown = XMediator.createInterstitial(activity, "NoSuchPlacement")
        Listener("unknown placement").let { unknown.loadListener = it; unknown.showListener = it }
        unknown.load()
        // This prefix matches the failed-to-load line. The later wait for "failed to show" cannot
        // be met by that line, because its text differs after "failed".
        waitFor("unknown placement: failed")
        // show is still called after the failed load, so that the failed-to-show callback is
        // heard.
        unknown.show(activity)
        waitFor("unknown placement: failed to show")
    }

    /** The user closes the full-screen ad with its Close button. */
    private fun closeAd(activity: Activity, ad: String) {
        waitFor("$ad: showed")
        // single() throws unless exactly one view with the text Close is found in the activity's
        // decor view, so the ad on screen must offer exactly one such button.
        val close = ArrayList<View>().also {
            activity.window.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT)
        }.single()
        close.performClick()
        waitFor("$ad: dismissed")
    }

    /** Runs the main looper, its clock 50 ms ahead each step, until a callback line starts with [line]. */
    private fun waitFor(line: String, times: Int = 1) {
        // The deadline is wall-clock time, while idleFor moves the looper's own clock. The 10 ms
        // sleep per step limits a wait to about 3000 steps, that is, up to 150 s of looper time at
        // 50 ms a step.
        val deadline = System.currentTimeMillis() + 30_000
        while (heard.count { it.startsWith(line) } < times) {
            check(System.currentTimeMillis() < deadline) { "no \"$line\" heard" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Each Listener prefixes its reports with the ad's name, and that prefix is what waitFor
     * matches on.
     */
    private inner class Listener(private val ad: String) : LoadListener, ShowListener, RewardListener {
        /**
         * first() throws if no instance succeeded, so a load reported without a successful
         * instance fails inside this callback.
         */
        override fun onLoaded(loadResult: LoadResult) =
            report("$ad: loaded by ${loadResult.instances.filterIsInstance<InstanceResult.Success>().first().information.name}, waterfall ${loadResult.waterfallId}")

        /**
         * The report gives only the error's class name; loadResult is not used.
         */
        override fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) =
            report("$ad: failed to load, ${loadError::class.simpleName}")

        override fun onShowed() = report("$ad: showed")
        override fun onClicked() = report("$ad: clicked")
        override fun onImpression(impressionData: ImpressionData) = report("$ad: impression of ${impressionData.networkName}")
        override fun onDismissed() = report("$ad: dismissed")
        override fun onFailedToShow(showError: ShowError) = report("$ad: failed to show, ${showError::class.simpleName}")
        override fun onEarnedReward() = report("$ad: rewarded")
    }
}
