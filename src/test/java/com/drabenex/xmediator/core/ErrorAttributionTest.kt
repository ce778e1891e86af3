/*
 * Checks which component ErrorAttributionService.findRelatedError blames for a throwable built by
 * error, whose frames carry only the given class names. The tests cover the first known frame
 * winning, SDK packages under the mediation namespace, the search through causes, the
 * application_error_tracking toggle and a throwable that is its own cause. The toggle is global
 * state, so the test that sets it resets it in finally.
 */
package com.drabenex.xmediator.core

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorAttributionService
import com.drabenex.xmediator.core.infrastructure.errortracking.common.repository.DefaultRulesRepository
import com.drabenex.xmediator.core.utils.XMediatorToggles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which network a crash is blamed on: the SDK's rules over the stack frames and causes. */
class ErrorAttributionTest {
    private val service = ErrorAttributionService(DefaultRulesRepository())

    private fun error(vararg classNames: String, cause: Throwable? = null) =
        RuntimeException("boom", cause).apply {
            // Each name becomes one frame with a fixed method, file and line, so only the class
            // name can decide the attribution.
            stackTrace = classNames.map { StackTraceElement(it, "run", "F.kt", 1) }.toTypedArray()
        }

    @Test
    fun theFirstFrameOfAKnownNetworkNamesIt() {
        // The app's frame is passed over and the network of the next frame is named, even though
        // another frame follows it.
        val crash = error("com.example.app.Main", "com.applovin.impl.sdk.Ad", "com.pollfish.Survey")
        assertEquals("applovin", service.findRelatedError(crash)?.component)
    }

    @Test
    fun anSdkPackageInsideTheMediationIsItsNetworkNotTheMediation() {
        assertEquals("prebidmobile", service.findRelatedError(error("com.drabenex.xmediator.mediation.prebid_mobile.Bidder"))?.component)
        assertEquals("fyber", service.findRelatedError(error("com.fyber.inneractive.sdk.Ad"))?.component)
        assertEquals("fairbid", service.findRelatedError(error("com.fyber.fairbid.Ad"))?.component)
        assertEquals("xmediator", service.findRelatedError(error("com.drabenex.xmediator.core.Foo"))?.component)
    }

    @Test
    fun causesAreSearchedWhenTheErrorItselfIsTheApps() {
        val crash = error("com.example.app.Main", cause = error("java.lang.Thread", cause = error("com.vungle.ads.Banner")))
        assertEquals("vungle", service.findRelatedError(crash)?.component)
        // When no frame in the whole chain belongs to a known component, the result is null.
        assertNull(service.findRelatedError(error("com.example.app.Main", cause = error("java.lang.Thread"))))
    }

    @Test
    fun withApplicationTrackingOnlyAChainWithNoKnownFrameIsTheApps() {
        XMediatorToggles.setInternalToggles(setOf("application_error_tracking"))
        try {
            val crash = error("com.example.app.Main", cause = error("com.vungle.ads.Banner"))
            assertEquals("vungle", service.findRelatedError(crash)?.component)
            // With the toggle on, the same kind of chain that gives null above is blamed on
            // application instead.
            assertEquals("application", service.findRelatedError(error("com.example.app.Main", cause = error("java.lang.Thread")))?.component)
        } finally {
            XMediatorToggles.setInternalToggles(emptySet())
        }
    }

    @Test
    fun aThrowableThatIsItsOwnCauseEndsTheSearch() {
        val looping = object : RuntimeException() {
            // The cause getter returns the throwable itself; the assertion requires the search to
            // stop and return null.
            override val cause: Throwable get() = this
        }
        looping.stackTrace = arrayOf(StackTraceElement("com.example.app.Main", "run", "F.kt", 1))
        assertNull(service.findRelatedError(looping))
    }
}
