/*
 * Stamps identification headers onto each outgoing OkHttp request, then hands it to the rest of
 * the chain. The app key is split into org and app ids on every call. With the waterfall pacing
 * toggle on, the request gets x3m headers, including XIfa, user id, country and session id;
 * otherwise it gets a smaller eter header set. The lookup values live in companion fields shared
 * by all instances and are filled lazily through a blocking call.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesServiceDefault
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import com.drabenex.xmediator.core.infrastructure.repositories.SessionParamsRepositoryDefault
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(
    private val appKey: String,
    private val xIfaProvider: XIfaProvider,
    private val userPropertiesService: UserPropertiesServiceDefault,
    private val deviceProvider: DeviceProvider,
    private val sessionParamsRepository: SessionParamsRepository = SessionParamsRepositoryDefault,
) : Interceptor {
    private fun splitAppKey(appKey: String): Pair<String, String> {
        // Strips every "-android" and then splits at the first dash, so "org-app-x-android" gives
        // ("org", "app-x"); a key with no dash yields the same string for both ids.
        val keys = appKey.replace("-android", "").split("-", limit = 2)
        return Pair(keys.first(), keys.last())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val (orgId, appId) = splitAppKey(appKey)

        val newRequest = if (XMediatorToggles.isWaterfallPacingEnabled) {
            // This must run before the builder below, which reads the cached fields.
            refreshHeaderValues()

            chain.request().newBuilder()
                .header("x3m-app-id", appId)
                .header("x3m-org-id", orgId)
                .header("x3m-platform", "android")
                .header("x3m-origin", "xmed-1.42.2")
                .header("x3m-xifa", cachedXIfa)
                .header("x3m-user-id", cachedUserId)
                .header("x3m-country-iso", cachedCountryIso)
                .header(HEADER_X3M_SESSION_ID, sessionParamsRepository.sessionId)
                .build()
        } else {
            chain.request().newBuilder()
                .header("eter-app-id", appId)
                .header("eter-org-id", orgId)
                .header("eter-client-sdk-version", "xmed-1.42.2")
                .header("eter-platform", "android")
                .build()
        }

        return chain.proceed(newRequest)
    }

    /**
     * Blocks the calling thread until the suspending lookups finish; each value is fetched only
     * while empty, so a missing user id stored as "" is fetched again on the next request.
     */
    private fun refreshHeaderValues() {
        runBlocking {
            if (cachedUserId.isEmpty()) {
                cachedUserId = userPropertiesService.getAllProperties().userId ?: ""
            }
            if (cachedXIfa.isEmpty()) {
                cachedXIfa = xIfaProvider.provide()
            }
            if (cachedCountryIso.isEmpty()) {
                cachedCountryIso = deviceProvider.get().country
            }
        }
    }

    companion object {
        private var cachedUserId: String = ""
        private var cachedXIfa: String = ""
        private var cachedCountryIso: String = ""
    }
}
