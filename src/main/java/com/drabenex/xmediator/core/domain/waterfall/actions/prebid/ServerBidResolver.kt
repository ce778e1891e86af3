/*
 * Collects server-side bid parameters for a list of mediation partners. Each partner is first
 * turned into a bidder network by getting its cached network wrapper and running its
 * initialization; partners that cannot be turned into a bidder network are dropped. The remaining
 * networks are then asked for their server params concurrently. Each outcome, success or error, is
 * wrapped with the partner's id, name and measured latency. The uuid field prefixes every log line
 * so one resolution run can be traced.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.initialization.entities.toInitPartner
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.toInstanceError
import com.drabenex.xmediator.core.domain.prebid.ServerBidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.ServerBid
import com.drabenex.xmediator.core.domain.prebid.entities.ServerBidConfiguration
import com.drabenex.xmediator.core.domain.prebid.entities.ServerBidResult
import com.drabenex.xmediator.core.domain.prebid.entities.ServerBidderAdapterResponse
import com.drabenex.xmediator.core.domain.waterfall.entities.bid.ServerBidWrapper
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The Application and the weak Activity reference are only handed to each partner's initialization
 * in prepareNetwork.
 */
internal class ServerBidResolver(
    private val cachingMediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider,
    private val timeProvider: TimeProvider,
    private val application: Application,
    private val activityWeakReference: WeakReference<Activity>,
    private val uuid: String,
    private val serverBidderAdapterFactory: ServerBidderAdapterFactory,
) {

    /**
     * Converts an adapter outcome into a bid. On success the adapter's serverParams are wrapped
     * unchanged in a ServerBid. On failure the AdapterLoadError is translated with
     * toInstanceError, so callers only ever see InstanceError values.
     */
    private fun toServerBid(
        partner: Partner,
        result: Either<AdapterLoadError, ServerBidderAdapterResponse>
    ): Either<InstanceError, ServerBid> {
        return when (result) {
            is Either.Success -> {
                XMediatorLogger.info(Category.prebid) { "($uuid) (pid:${partner.id}) ${partner.name}: Success getting bid params" }
                XMediatorLogger.debug(Category.prebid) { "($uuid) (pid:${partner.id}) ${partner.name}: Success with params: ${result.value.serverParams}" }
                success(ServerBid(result.value.serverParams))
            }

            is Either.Error -> {
                val instanceError = result.error.toInstanceError()
                XMediatorLogger.info(Category.prebid) { "($uuid) (pid:${partner.id}) ${partner.name}: Failure with error $instanceError" }
                error(instanceError)
            }
        }
    }

    /**
     * Produces exactly one ServerBidResult per wrapper, carrying either a bid or an error, plus
     * the partner's id and name.
     */
    private suspend fun resolveBidParams(
        bidderNetworkResult: ServerBidWrapper
    ): ServerBidResult {
        val adapterResult =
            serverBidderAdapterFactory.create(bidderNetworkResult.serverBidderNetwork)

        // When no adapter can be created, the result is reported as InvalidConfiguration with zero
        // latency, and getServerParams is never called.
        if (adapterResult is Either.Error) {
            return ServerBidResult(
                configuration = ServerBidConfiguration(
                    bidderNetworkResult.partner.id,
                    bidderNetworkResult.partner.name
                ),
                value = error(AdapterLoadError.InvalidConfiguration.toInstanceError()),
                latency = Duration.ZERO
            )
        }

        val adapter = (adapterResult as Either.Success<ServerBidderAdapter>).value

        XMediatorLogger.info(Category.prebid) { "($uuid) (pid:${bidderNetworkResult.partner.id}) Starting retrieving server bidding params with partner ${bidderNetworkResult.partner.name}" }
        XMediatorLogger.debug(Category.prebid) { "($uuid) (pid:${bidderNetworkResult.partner.id}) ${bidderNetworkResult.partner}" }

        // Latency covers only the getServerParams call, not adapter creation. For example, a start
        // of 1000 and an end of 1250 gives 250.
        val start = timeProvider.nowInMilliseconds()
        val result = adapter.getServerParams()

        val duration = Duration.fromMilliseconds(timeProvider.nowInMilliseconds() - start)

        XMediatorLogger.info(Category.prebid) { "($uuid) (pid:${bidderNetworkResult.partner.id}) took $duration ms to resolve params" }

        // The configuration is built the same way on both branches below, so only value differs
        // between success and error results.
        val serverBid = toServerBid(bidderNetworkResult.partner, result)
        val configuration = ServerBidConfiguration(
            bidderNetworkResult.partner.id,
            bidderNetworkResult.partner.name
        )

        return when (serverBid) {
            is Either.Error -> {
                XMediatorLogger.warning(Category.prebid) {
                    "($uuid) (pid:${bidderNetworkResult.partner.id}) Failed to get server bid params. Error: ${serverBid.error.message}"

                }
                ServerBidResult(
                    configuration = configuration,
                    value = Either.Error(serverBid.error),
                    latency = duration
                )
            }

            is Either.Success -> {
                ServerBidResult(
                    configuration = configuration,
                    value = success(
                        serverBid.value
                    ),
                    latency = duration
                )
            }
        }
    }

    /**
     * Returns null when the partner's classname yields no wrapper, or when the initialized network
     * is not a ServerBidderNetwork. In both cases the partner is dropped from the run.
     */
    private suspend fun prepareNetwork(
        it: Partner,
    ): ServerBidWrapper? {
        val wrapperResult = cachingMediationNetworkWrapperProvider.get(it.classname)
        if (wrapperResult !is Either.Success) return null

        val providerWrapper = wrapperResult.value
        // This timing wraps only initIfRequired, and is stored on the wrapper in milliseconds.
        val serverBidStart = timeProvider.nowInMilliseconds()
        val result =
            providerWrapper.initIfRequired(it.toInitPartner(), application, activityWeakReference)
        val serverBidDuration =
            Duration.fromMilliseconds(timeProvider.nowInMilliseconds() - serverBidStart)

        // The network type is checked after initialization has already been attempted.
        return when (val network = providerWrapper.initializableNetwork) {
            is ServerBidderNetwork -> ServerBidWrapper(
                it,
                network,
                serverBidDuration.inMilliseconds()
            )

            else -> null
        }
    }

    /**
     * coroutineScope ties the async children to this call: it returns only after all of them
     * finish. If one throws, the siblings are cancelled and the exception propagates.
     */
    private suspend fun getServerBidResult(partners: List<Partner>): List<ServerBidResult> = coroutineScope {
        // Networks are prepared one after another, because mapNotNull runs each suspend call in
        // sequence. With partners A, B and C where B fails, only A and C continue.
        val serverBidderNetworks = partners.mapNotNull { prepareNetwork(it) }

        // Bid requests run in parallel, and awaitAll returns results in the same order as
        // serverBidderNetworks.
        serverBidderNetworks.map { networkResult ->
            async {
                resolveBidParams(networkResult)
            }
        }.awaitAll()
    }

    /**
     * Lets the resolver be called like a function; an empty partner list yields an empty result
     * list.
     */
    suspend operator fun invoke(partner: List<Partner>): List<ServerBidResult> {
        return getServerBidResult(partner)
    }
}
