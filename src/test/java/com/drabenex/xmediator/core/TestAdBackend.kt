package com.drabenex.xmediator.core

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.drabenex.xmediator.core.api.XMediator
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.utils.HostSupplier
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import stubs.adbackend.AdBackendServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream

/**
 * The ad backend of the SDK tests, on this machine: the stand-in's answers (stubs/adbackend), with
 * the requests kept and a path's answer replaceable by a test. One serves every SDK test of a run:
 * the SDK builds its API client once, against the host set before its first request, and keeps it
 * and its initialization for the later tests.
 */
object TestAdBackend {
    private val requests = mutableListOf<Pair<String, String>>()
    private val standIn = AdBackendServer()

    /** A test's own answer to a path, made from the request's body, in place of the stand-in's. */
    val answers = ConcurrentHashMap<String, (String) -> String>(mapOf("/xmediator/init" to ::initAnswer))

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = GZIPInputStream(exchange.requestBody).readBytes().decodeToString()
            synchronized(requests) { requests += exchange.requestURI.path to body }
            val path = exchange.requestURI.path
            val answer = (answers[path]?.invoke(body) ?: standIn.answer(path, body))?.toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, answer?.size?.toLong() ?: -1)
            if (answer == null) return@createContext exchange.close()
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    init {
        HostSupplier.setHost("http://127.0.0.1:${server.address.port}/")
    }

    /** The bodies of the requests to [path] so far, in arrival order. */
    fun bodiesTo(path: String): List<String> = synchronized(requests) { requests.filter { it.first == path }.map { it.second } }

    /**
     * Initializes the SDK against this backend through its entry, as an app does, with a user id and
     * CMP automation on; a later call gets the stored result.
     */
    fun initialize(activity: Activity): Pair<List<InitResult>, List<MediationResult>> {
        // The host app declares its adapters' versions as application meta-data.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("com.drabenex.xmediator.mediation.net", "1.0") }
        val results = mutableListOf<InitResult>()
        val mediation = mutableListOf<MediationResult>()
        val settings = InitSettings(
            placementIds = setOf("P1"),
            consentInformation = ConsentInformation(isCMPAutomationEnabled = true),
            userProperties = UserProperties("user-1"),
        )
        XMediator.initialize(activity, "org-app", settings, { results += it }, { mediation += it })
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
     * The stand-in's session, with local logs on, whose client bidders (Google's client bidding,
     * Helium) also bid on the device for the adapter tests' placements (Helium's last one names no
     * placement to fill).
     */
    private fun initAnswer(body: String): String {
        val init = JsonParser.parseString(standIn.answer("/xmediator/init", body)).asJsonObject
        val slots = JsonParser.parseString(TEST_SLOTS).asJsonObject
        init.getAsJsonArray("partners").map { it.asJsonObject }.filter { slots.has(it["id"].asString) }.forEach { partner ->
            // Google's client bidding keeps its loaded banners for later bids.
            if (partner["id"].asString == "g2") partner.getAsJsonObject("params").addProperty("adapter_admob_bidding_cache_ban", true)
            slots.getAsJsonObject(partner["id"].asString).entrySet().forEach { (placement, slot) ->
                partner.getAsJsonObject("bid_config").add(placement, slot)
            }
        }
        // The SDK's own logs go to Logcat on this device.
        init.addProperty("enable_local_logs", true)
        return init.toString()
    }

    private const val TEST_SLOTS = """{
        "g2":{
         "CI":[{"ad_type":"itt","bid_type":"mraid","bid_id":"/stand-in/CI","instance_id":"ci1"}],
         "CR":[{"ad_type":"rew","bid_type":"vast","bid_id":"/stand-in/CR","instance_id":"cr1"}],
         "CB":[{"ad_type":"ban","bid_type":"mraid","bid_id":"/stand-in/CB","instance_id":"cb1"}]},
        "h1":{
         "HI":[{"ad_type":"itt","bid_type":"mraid","bid_id":"helium-itt","instance_id":"hi1"}],
         "HR":[{"ad_type":"rew","bid_type":"vast","bid_id":"helium-rew","instance_id":"hr1"}],
         "HB":[{"ad_type":"ban","bid_type":"mraid","bid_id":"helium-ban","instance_id":"hb1"}],
         "HN":[{"ad_type":"itt","bid_type":"mraid","bid_id":"","instance_id":"hn1"}]}}"""
}
