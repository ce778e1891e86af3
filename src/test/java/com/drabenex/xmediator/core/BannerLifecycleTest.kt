package com.drabenex.xmediator.core

import android.app.Activity
import android.os.SystemClock
import androidx.startup.InitializationProvider
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.XMediator
import com.drabenex.xmediator.mediation.AdEvents
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A banner against the app's process lifecycle, through XMediator. As on a device, the manifest's
 * androidx.startup provider is created as the process starts (Robolectric creates no provider), and
 * it starts ProcessLifecycleOwner. The @Config gives this test a sandbox of its own (Robolectric keeps
 * one class loader per instrumentation setting), so that it runs as a new process: ProcessLifecycleOwner
 * and androidx.startup keep the first application they see, while Robolectric gives each test a new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class BannerLifecycleTest {
    init {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    private val screen = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = screen.get()
    private val events = AdEvents()

    @Test
    fun aBannerDoesNotRefreshWhileTheAppIsInTheBackground() {
        TestAdBackend.initialize(activity)
        val banner = XMediator.createBanner(activity, "Banner", Banner.Size.Phone)
        banner.loadListener = events
        activity.setContentView(banner.view)
        banner.load()
        events.waitFor("loaded")

        // The user leaves the app for well past the refresh interval (5 s), then comes back.
        screen.pause().stop()
        val leftAt = SystemClock.uptimeMillis()
        TestAdBackend.runUntil { SystemClock.uptimeMillis() > leftAt + 15_000 }
        val loadsInBackground = events.names.size
        screen.start().resume()
        TestAdBackend.runUntil { events.names.size == 2 }
        banner.destroy()

        assertEquals(1, loadsInBackground)
        assertEquals(listOf("loaded", "loaded"), events.names)
        // Each request says the app was in the foreground when it was made.
        val requests = TestAdBackend.bodiesTo("/xmediator/waterfall")
        assertEquals(listOf("foreground", "foreground"), requests.map {
            JsonParser.parseString(it).asJsonObject.getAsJsonObject("app_status")["visibility"].asString
        })
    }
}
