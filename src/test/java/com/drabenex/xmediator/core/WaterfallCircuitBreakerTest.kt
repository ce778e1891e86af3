package com.drabenex.xmediator.core

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApiCircuitBreaker
import com.drabenex.xmediator.core.infrastructure.datastore.DataStoreWaterfallCache
import com.drabenex.xmediator.core.infrastructure.dto.AppInfoDto
import com.drabenex.xmediator.core.infrastructure.dto.CircuitBreakerConfigurationDTO
import com.drabenex.xmediator.core.infrastructure.dto.ConsentInformationDto
import com.drabenex.xmediator.core.infrastructure.dto.SdkInfoDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallRequestDTO
import com.drabenex.xmediator.core.infrastructure.repositories.InMemoryPrebidPartnersRepository
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * The waterfall circuit breaker: counted server errors past the threshold open it, an open circuit
 * serves the cached waterfall, and after the open time one probe decides whether it closes again.
 */
@RunWith(RobolectricTestRunner::class)
class WaterfallCircuitBreakerTest {
    @get:Rule
    val folder = TemporaryFolder()

    // Stands where the ad server is: answers each waterfall request with the next status code.
    private val codes = ArrayDeque<Int>()
    private var served = 0
    private val server = Interceptor { chain ->
        served++
        val code = codes.removeFirst()
        val body = if (code == 200) WATERFALL else "{}"
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
            .body(body.toResponseBody()).build()
    }

    private val api: WaterfallApi = Retrofit.Builder()
        .baseUrl("http://127.0.0.1/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor(server).build())
        .build()
        .create(WaterfallApi::class.java)

    private val cache = DataStoreWaterfallCache(
        PreferenceDataStoreFactory.create { File(folder.root, "waterfall.preferences_pb") },
        InMemoryPrebidPartnersRepository(),
    )

    private fun breaker(openCircuitTime: Long) = WaterfallApiCircuitBreaker(
        api, cache, CoroutineDispatchers(),
        CircuitBreakerConfigurationDTO(openCircuitTime = openCircuitTime, errorCodes = listOf(500, 503), errorCountThreshold = 2),
    )

    private fun request(placementId: String) = WaterfallRequestDTO(
        sessionId = "s1",
        app = AppInfoDto("org-app", "android", "com.example", "1.0"),
        sdk = SdkInfoDto("1.42.2", null, emptyMap()),
        placementId = placementId,
        type = "itt",
        test = false,
        verbose = false,
        stats = emptyMap(),
        prebids = emptyList(),
        device = null,
        appStatus = null,
        placementSize = null,
        userProperties = emptyMap(),
        customProperties = emptyMap(),
        consentInformation = ConsentInformationDto(),
        lifetimeScopeDto = null,
    )

    @Test
    fun errorsPastTheThresholdServeTheCacheUntilAProbeSucceeds() = runBlocking {
        val breaker = breaker(openCircuitTime = 300)
        codes += listOf(200, 500, 404, 503, 500)

        assertEquals(200, breaker.find(request("P1")).code())
        // 404 is not a listed code, so only the third counted error (past the threshold of 2) opens it.
        assertEquals(listOf(500, 404, 503, 500), (1..4).map { breaker.find(request("P1")).code() })
        assertEquals(5, served)

        // Open: the waterfall saved on the success is served, marked as cached, without the server.
        val cached = breaker.find(request("P1"))
        assertEquals(200, cached.code())
        assertEquals("w1", cached.body()!!.waterfallId)
        assertEquals(true, cached.body()!!.notifyParams!!["cached_waterfall"])
        // A placement with nothing cached gets the local cache-miss code.
        assertEquals(999, breaker.find(request("P2")).code())
        assertEquals(5, served)

        // Half open after the open time: one failed probe, even a single error, opens it again.
        Thread.sleep(600)
        codes += 503
        assertEquals(503, breaker.find(request("P1")).code())
        assertEquals(999, breaker.find(request("P2")).code())
        assertEquals(6, served)

        // The next probe succeeds and closes it: requests reach the server again.
        Thread.sleep(600)
        codes += listOf(200, 200)
        assertEquals(200, breaker.find(request("P2")).code())
        assertEquals(200, breaker.find(request("P2")).code())
        assertEquals(8, served)
        assertTrue(codes.isEmpty())
    }

    private companion object {
        const val WATERFALL = """{"waterfall_id":"w1","lifecycle_id":"l1","auto_refresh":null,"confidence":null,
            "instances":[{"id":"i1","name":"net","classname":"a.B","params":{},"ecpm":1.5,"timeout":5000}],
            "notify_params":{"k":"v"}}"""
    }
}
