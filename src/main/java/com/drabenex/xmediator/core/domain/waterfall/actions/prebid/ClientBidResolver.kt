/*
 * Collects client-side bids for one placement. Partners in a client bidding mode that have a bid
 * config for the placement are first initialized one after another through the cached network
 * wrappers. Then each partner bids in its own coroutine, while the slots of one partner run in
 * sequence. Every slot bid runs under the auction timeout from the session init params, and a slot
 * that runs out of time yields a Timeout result instead. Reported durations add the partner's init
 * time to the bid time, so init cost counts in the results but is not limited by the timeout.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.initialization.entities.PartnerMode
import com.drabenex.xmediator.core.domain.initialization.entities.toInitClientBidderPartner
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.toInstanceError
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.domain.prebid.entities.ClientBid
import com.drabenex.xmediator.core.domain.prebid.entities.ClientBidConfiguration
import com.drabenex.xmediator.core.domain.prebid.entities.ClientBidResult
import com.drabenex.xmediator.core.domain.waterfall.entities.bid.ClientBidSlotWrapper
import com.drabenex.xmediator.core.infrastructure.repositories.LocalParamsPrebidRepository
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Bound to a single placementId, which selects both the eligible partners and their bid slots;
 * uuid only tags log lines.
 */
internal class ClientBidResolver(
    private val placementId: String,
    private val cachingMediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider,
    private val bidderAdapterFactory: BidderAdapterFactory,
    private val configuration: SessionParamsRepository,
    private val cmpEnrichedConsentRepository: CMPEnrichedConsentRepository,
    private val timeProvider: TimeProvider,
    private val application: Application,
    private val activityWeakReference: WeakReference<Activity>,
    private val uuid: String
) {
    /**
     * Timeout result when client bid partner is too slow.
     */
    private fun ClientBidSlotWrapper.timeoutResult(
        bidSlot: BidSlot,
        auctionTimeout: Long
    ) = ClientBidResult(
        ClientBidConfiguration(partner.id, partner.name, bidSlot),
        error(InstanceError.Timeout),
        Duration.fromMilliseconds(this.initTime + auctionTimeout)
    )

    /**
     * Bid network resolve.
     */
    private suspend fun resolveBid(
        clientBidderNetwork: ClientBidderNetwork,
        bidSlot: BidSlot,
        partner: Partner,
        initTime: Long
    ): ClientBidResult {
        // Consent is read again for every slot bid, so each adapter gets the consent state current
        // when that slot starts.
        val consentConfiguration = ConsentConfiguration.from(cmpEnrichedConsentRepository.get())
        // Adapter creation can fail; that failure ends the slot early with the mapped error and a
        // duration equal to the init time alone, since no bid was attempted.
        val bidAdapter = when (val adapterResult =
            bidderAdapterFactory.create(clientBidderNetwork, bidSlot, consentConfiguration)) {
            is Either.Success -> adapterResult.value
            is Either.Error -> {
                XMediatorLogger.warning(Category.prebid) {
                    "($uuid) (pid:${partner.id}) $partner failed with error ${adapterResult.error}"
                }
                return ClientBidResult(
                    ClientBidConfiguration(partner.id, partner.name, bidSlot),
                    error(adapterResult.error.toInstanceError()),
                    Duration.fromMilliseconds(initTime)
                )
            }
        }
        XMediatorLogger.info(Category.prebid) { "($uuid) (pid:${partner.id}) Starting bidding with partner ${partner.name}" }
        XMediatorLogger.debug(Category.prebid) { "($uuid) (pid:${partner.id}) $partner" }
        // Only getBids is timed here; init time was measured earlier, once per partner, and is
        // added afterwards.
        val initialTime = timeProvider.nowInMilliseconds()
        val clientBid = bidAdapter.getBids()
        val clientBidDuration = Duration.fromMilliseconds(timeProvider.nowInMilliseconds() - initialTime)
        val biddingResult = clientBid.toClientBid(partner)
        // Example: init took 40 ms and getBids took 260 ms, so the result reports 300 ms.
        val bidResolutionTime = Duration.fromMilliseconds(clientBidDuration.inMilliseconds() + initTime)
        val bidderAdapterResponse = clientBid as? Either.Success
        // A tracking name supplied by a successful adapter response replaces the partner name in
        // the result configuration; on a failed bid the partner name is kept.
        val trackName = bidderAdapterResponse?.value?.trackName ?: partner.name
        XMediatorLogger.info(Category.prebid) {
            "($uuid) (pid:${partner.id}) Bidding success in ${bidResolutionTime} ms with tracking name ${trackName}"
        }
        return ClientBidResult(
            ClientBidConfiguration(partner.id, trackName, bidSlot),
            biddingResult,
            bidResolutionTime
        )
    }

    /**
     * Runs one slot bid under the auction timeout; when the timeout expires the running bid is
     * cancelled and the prebuilt timeout result is returned instead.
     */
    private suspend fun bidWithTimeout(
        clientBidderNetwork: ClientBidderNetwork?,
        bidSlot: BidSlot,
        clientBidderPartner: Partner?,
        initTime: Long,
        timeoutResult: ClientBidResult,
        getAuctionTimeout: () -> Long
    ): ClientBidResult {
        // The timeout is read through the lambda once per slot, at the moment this slot starts.
        val auctionTimeout = getAuctionTimeout()
        val bidResult =
            withTimeoutOrNull(auctionTimeout) {
                // Network and partner come from a wrapper that is only built when a client bidder
                // network was found, so the non-null assertions hold for calls made from
                // getClientsBidders.
                resolveBid(clientBidderNetwork!!, bidSlot, clientBidderPartner!!, initTime)
            }

        return bidResult ?: timeoutResult
    }

    /**
     * Maps an adapter response to the bid outcome: success carries the eCPM and parameters, and
     * failure is converted to an InstanceError.
     */
    private fun Either<AdapterLoadError, BidderAdapterResponse>.toClientBid(partner: Partner): Either<InstanceError, ClientBid> =
        when (this) {
            is Either.Success -> {
                XMediatorLogger.info(Category.prebid) { "($uuid) (pid:${partner.id}) Success with CPM ${value.ecpm}" }
                // Local params pass through LocalParamsPrebidRepository.store, and the result is
                // combined with the server params; missing server params contribute nothing.
                success(
                    ClientBid(
                        value.ecpm,
                        LocalParamsPrebidRepository.store(value.localParams) + value.serverParams.orEmpty(),
                    )
                )
            }

            is Either.Error -> {
                val error = this.error.toInstanceError()
                XMediatorLogger.info(Category.prebid) { "($uuid) (pid:${partner.id}) Failure with error ${error}" }
                error(error)
            }
        }

    /**
     * Only client bidding and client aggregator partners qualify, and only when their bid config
     * has an entry for this placement; a null bid config counts as no entry.
     */
    private fun hasBidConfigFor(partner: Partner): Boolean =
        when (partner.mode) {
            PartnerMode.CLIENT_BIDDING, PartnerMode.CLIENT_AGGREGATOR // Prebidding
                -> {
                partner.bidConfig?.containsKey(placementId) == true
            }

            else -> false
        }

    /**
     * Inside coroutineScope, an exception thrown by any bid coroutine cancels the others and is
     * rethrown to the caller, while timeouts are turned into results and do not escape.
     */
    private suspend fun getClientsBidders(clientBidderPartners: List<Partner>): List<ClientBidResult> =
        coroutineScope {
            // Partners outside the client bidding modes, or lacking this placement, are dropped
            // before any network is loaded or initialized.
            val filteredPartners = clientBidderPartners.filter { hasBidConfigFor(it) }
            val wrappers = mutableListOf<ClientBidSlotWrapper>()

            // Initialization runs serially, partner by partner, before any bid starts, so slow
            // inits delay every bid but are not bounded by the auction timeout.
            for (clientBiddingPartner in filteredPartners) {

                val (initTime, initializableNetwork) =
                    when (val networkWrapper =
                        cachingMediationNetworkWrapperProvider.get(clientBiddingPartner.classname)) {
                        is Either.Success -> {
                            val initStartTime = timeProvider.nowInMilliseconds()
                            networkWrapper.value.initIfRequired(
                                clientBiddingPartner.toInitClientBidderPartner(),
                                application, activityWeakReference
                            )
                            // Measured init time is kept per partner and later added to each of
                            // its slot durations.
                            val duration = Duration.fromMilliseconds(timeProvider.nowInMilliseconds() - initStartTime)
                            val network = networkWrapper.value.initializableNetwork
                            // Only networks able to bid on the client are kept
                            if (network is ClientBidderNetwork) {
                                duration.inMilliseconds() to network
                            } else {
                                // A wrapper that fails to load, or whose network cannot bid on the
                                // client, yields no network, so that partner produces no results
                                // at all, not even an error.
                                0L to null
                            }
                        }

                        else -> 0L to null
                    }

                if (initializableNetwork != null && clientBiddingPartner.bidConfig != null) {
                    // Because map keys are unique, filtering on placementId leaves at most one
                    // entry, so each partner adds at most one wrapper holding its slots.
                    wrappers.addAll(
                        clientBiddingPartner.bidConfig
                            .filterKeys { it == placementId }
                            .values
                            .map { bidSlot ->
                                ClientBidSlotWrapper(bidSlot, clientBiddingPartner, initializableNetwork, initTime)
                            }
                    )
                }
            }

            // Get client bid from each bid network and returns a Deferred async
            wrappers.map { wrapper ->
                async {
                    // Partners bid concurrently, one coroutine each, but a partner's own slots are
                    // bid one after another, each with its own full timeout; awaitAll keeps
                    // wrapper order and flatten yields one result per slot.
                    wrapper.bidSlot.map { bidSlot ->
                        val currentPartner = wrapper.partner
                        val clientBidderNetwork = wrapper.bidderNetwork
                        val initTime = wrapper.initTime
                        // Timeout results report init time plus the whole timeout: with 120 ms of
                        // init and a 3000 ms auction timeout the slot reports 3120 ms.
                        val timeoutResult = wrapper.timeoutResult(bidSlot, configuration.initParams.auctionTimeout)
                        bidWithTimeout(
                            clientBidderNetwork, bidSlot, currentPartner, initTime,
                            timeoutResult
                        ) { configuration.initParams.auctionTimeout }
                    }
                }
            }.awaitAll().flatten()
        }

    /**
     * Collect bids from client bid partner.
     */
    suspend operator fun invoke(partners: List<Partner>): List<ClientBidResult> = getClientsBidders(partners)

}
