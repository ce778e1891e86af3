package com.drabenex.xmediator.core

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.NetworkInitResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's init job as DIComponent joins it: the request goes, gzip-compressed, to the backend the
 * host setting names, the session it answers reaches the app's callback, and the networks it names
 * start.
 */
@RunWith(RobolectricTestRunner::class)
class InitializationTest {
    @Test
    fun initReachesTheBackendAndAnswersWithItsSession() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val (results, mediation) = TestAdBackend.initialize(activity)

        assertEquals(listOf(InitResult.Success("session-1")), results)
        // The networks the session names start through the classes it names.
        val networks = mediation.single().networks
        assertEquals(listOf("google", "google_c2s", "helium"), networks.map { it.name })
        assertTrue(networks.all { it is NetworkInitResult.Success })
        val body = TestAdBackend.bodiesTo("/xmediator/init").first()
        assertTrue(body, body.contains("\"app_key\":\"org-app\"") && body.contains("\"placement_ids\":[\"P1\"]"))
    }
}
