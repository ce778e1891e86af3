package com.drabenex.xmediator.core

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.di.DIComponent
import com.drabenex.xmediator.core.utils.HostSupplier
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.zip.GZIPInputStream

/**
 * The SDK's init job as DIComponent joins it: the request goes, gzip-compressed, to the backend the
 * host setting names, and the session it answers reaches the app's callback.
 */
@RunWith(RobolectricTestRunner::class)
class InitializationTest {
    private val requests = mutableListOf<Pair<String, String>>()

    // The test's own backend, on this machine: answers the init request with one session.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = GZIPInputStream(exchange.requestBody).readBytes().decodeToString()
            synchronized(requests) { requests += exchange.requestURI.path to body }
            val answer = INIT_RESPONSE.toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun initReachesTheBackendAndAnswersWithItsSession() {
        HostSupplier.setHost("http://127.0.0.1:${server.address.port}/")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The host app declares its adapters' versions as application meta-data.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("com.drabenex.xmediator.mediation.net", "1.0") }
        val results = mutableListOf<InitResult>()
        val mediation = mutableListOf<MediationResult>()

        DIComponent.initializer.initialize(
            activity, "org-app", InitSettings(placementIds = setOf("P1")), { results += it }, { mediation += it },
        )

        val deadline = System.currentTimeMillis() + 20_000
        while ((results.isEmpty() || mediation.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf(InitResult.Success("session-1")), results)
        assertEquals(emptyList<Any>(), mediation.single().networks)
        val (path, body) = synchronized(requests) { requests.first() }
        assertEquals("/xmediator/init", path)
        assertTrue(body, body.contains("\"app_key\":\"org-app\"") && body.contains("\"placement_ids\":[\"P1\"]"))
    }

    private companion object {
        const val INIT_RESPONSE = """{"session_id":"session-1","partners":[],"init_timeout":5000,"auction_timeout":5000,
            "stats":{"history_hours":24,"max_history_hours":168},"toggles":[],"remote_config":{},
            "enable_local_logs":false,"is_test_device":false}"""
    }
}
