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
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream

/**
 * The tests' own ad backend, on this machine. One serves every SDK test of a run: the SDK builds its
 * API client once, against the host set before its first request, and keeps it and its
 * initialization for the later tests.
 */
object TestAdBackend {
    private val requests = mutableListOf<Pair<String, String>>()

    /** The answer to each path, made from the request's body; any other path gets an empty object. */
    val answers = ConcurrentHashMap<String, (String) -> String>(mapOf("/xmediator/init" to { _ -> INIT_RESPONSE }))

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = GZIPInputStream(exchange.requestBody).readBytes().decodeToString()
            synchronized(requests) { requests += exchange.requestURI.path to body }
            val answer = (answers[exchange.requestURI.path]?.invoke(body) ?: "{}").toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    init {
        HostSupplier.setHost("http://127.0.0.1:${server.address.port}/")
    }

    /** The bodies of the requests to [path] so far, in arrival order. */
    fun bodiesTo(path: String): List<String> = synchronized(requests) { requests.filter { it.first == path }.map { it.second } }

    /** Initializes the SDK against this backend, as an app does; a later call gets the stored result. */
    fun initialize(activity: Activity): Pair<List<InitResult>, List<MediationResult>> {
        // The host app declares its adapters' versions as application meta-data.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("com.drabenex.xmediator.mediation.net", "1.0") }
        val results = mutableListOf<InitResult>()
        val mediation = mutableListOf<MediationResult>()
        DIComponent.initializer.initialize(
            activity, "org-app", InitSettings(placementIds = setOf("P1")), { results += it }, { mediation += it },
        )
        runUntil { results.isNotEmpty() && mediation.isNotEmpty() }
        return results to mediation
    }

    /** Runs the main looper, its clock 50 ms ahead each step, until [done] or 20 s have passed. */
    fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The session names the mediation adapters' networks, started with the SDK; Google's client
     * bidding and Helium bid on the device for the placements of their bid config (Helium's last one
     * names no placement to fill).
     */
    private const val INIT_RESPONSE = """{"session_id":"session-1","partners":[
        {"id":"g1","name":"google","classname":"com.drabenex.xmediator.mediation.google_ads.XMediatorGoogleAdManagerMediationNetwork",
         "params":{},"early_init":true,"mode":"mediation"},
        {"id":"g2","name":"google_c2s","classname":"com.drabenex.xmediator.mediation.google_ads.XMediatorGoogleAdsClientBiddingNetwork",
         "params":{"adapter_admob_bidding_ecpm_recursive":true,"adapter_admob_bidding_ecpm_recursive_fallback":true},
         "early_init":true,"mode":"client_bidding","bid_config":{
         "CI":[{"ad_type":"itt","bid_type":"mraid","bid_id":"/stand-in/CI","instance_id":"ci1"}],
         "CR":[{"ad_type":"rew","bid_type":"vast","bid_id":"/stand-in/CR","instance_id":"cr1"}],
         "CB":[{"ad_type":"ban","bid_type":"mraid","bid_id":"/stand-in/CB","instance_id":"cb1"}]}},
        {"id":"h1","name":"helium","classname":"com.drabenex.xmediator.mediation.helium.XMediatorHeliumMediationNetwork",
         "params":{"app_id":"app","app_signature":"signature"},"early_init":true,"mode":"client_bidding","bid_config":{
         "HI":[{"ad_type":"itt","bid_type":"mraid","bid_id":"helium-itt","instance_id":"hi1"}],
         "HR":[{"ad_type":"rew","bid_type":"vast","bid_id":"helium-rew","instance_id":"hr1"}],
         "HB":[{"ad_type":"ban","bid_type":"mraid","bid_id":"helium-ban","instance_id":"hb1"}],
         "HN":[{"ad_type":"itt","bid_type":"mraid","bid_id":"","instance_id":"hn1"}]}}],
        "init_timeout":5000,"auction_timeout":5000,
        "stats":{"history_hours":24,"max_history_hours":168},"toggles":[],"remote_config":{},
        "enable_local_logs":false,"is_test_device":false}"""
}
