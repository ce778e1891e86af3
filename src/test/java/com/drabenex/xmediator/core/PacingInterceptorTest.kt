package com.drabenex.xmediator.core

import com.drabenex.xmediator.core.domain.initialization.entities.InitParams
import com.drabenex.xmediator.core.infrastructure.api.interceptors.PacingInterceptor
import com.drabenex.xmediator.core.infrastructure.api.networking.PacingTimeTrackerDefault
import com.drabenex.xmediator.core.infrastructure.api.networking.SleepMillis
import com.drabenex.xmediator.core.infrastructure.repositories.SessionParamsRepositoryDefault
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server's x3m-pacing answer holds back the next waterfall requests of that placement. */
class PacingInterceptorTest {
    private var now = 10_000L
    private val slept = mutableListOf<Long>()
    private var served = 0

    // Stands where the ad server is: answers each request, asking for 5 s of pacing for "P1".
    private val server = Interceptor { chain ->
        served++
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .header("x3m-pacing", "5000").header("x3m-placement-id", "P1")
            .body("{}".toResponseBody()).build()
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(
            PacingInterceptor(
                SessionParamsRepositoryDefault,
                PacingTimeTrackerDefault(currentTime = { now }),
                object : SleepMillis {
                    override fun invoke(millis: Long) {
                        slept += millis
                    }
                },
            )
        )
        .addInterceptor(server)
        .build()

    private fun waterfall(placementId: String, path: String = "xmediator/waterfall") = client.newCall(
        Request.Builder().url("http://127.0.0.1/$path").header("x3m-placement-id", placementId)
            .post("{}".toRequestBody()).build()
    ).execute().code

    @Test
    fun pacedPlacementIsAnsweredLocallyUntilTheWindowEnds() {
        SessionParamsRepositoryDefault.initParams = InitParams(initTimeout = 5000, auctionTimeout = 5000, pacingSleepDuration = 300)

        assertEquals(200, waterfall("P1"))
        now += 4_999
        assertEquals(801, waterfall("P1"))
        assertEquals(listOf(300L), slept)
        assertEquals(1, served)

        // Other placements and other endpoints still reach the server.
        assertEquals(200, waterfall("P2"))
        assertEquals(200, waterfall("P1", path = "xmediator/waterfall/impression"))
        assertEquals(3, served)

        // A window already running is not extended by later answers; once it ends requests go out.
        now += 1
        assertEquals(200, waterfall("P1"))
        assertEquals(4, served)
    }
}
