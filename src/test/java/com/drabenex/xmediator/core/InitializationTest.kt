package com.drabenex.xmediator.core

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.InitResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's init job as DIComponent joins it: the request goes, gzip-compressed, to the backend the
 * host setting names, and the session it answers reaches the app's callback.
 */
@RunWith(RobolectricTestRunner::class)
class InitializationTest {
    @Test
    fun initReachesTheBackendAndAnswersWithItsSession() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val (results, mediation) = TestAdBackend.initialize(activity)

        assertEquals(listOf(InitResult.Success("session-1")), results)
        assertEquals(emptyList<Any>(), mediation.single().networks)
        val body = TestAdBackend.bodiesTo("/xmediator/init").first()
        assertTrue(body, body.contains("\"app_key\":\"org-app\"") && body.contains("\"placement_ids\":[\"P1\"]"))
    }
}
