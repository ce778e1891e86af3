/*
 * Collects prebid results for one placement by running client-side and server-side bidding at the
 * same time and combining both into one BidResult. The class holds session configuration, bidder
 * factories and Android context, and uses them once at construction to build a client resolver and
 * a server resolver. Each invoke reads the configured partners and splits them by partner mode.
 * Client bidders that have a bid config entry for this placement go to the client resolver, and
 * server-bidding partners go to the server resolver. Both results are then awaited and paired.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.domain.initialization.entities.PartnerMode
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.ServerBidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.lang.ref.WeakReference

/**
 * Instances come only from create, since the constructor is private.
 */
internal class GetBidsDefault private constructor(
    private val placementId: String,
    private val configuration: SessionParamsRepository,
    private val bidderAdapterFactory: BidderAdapterFactory,
    private val serverBidderAdapterFactory: ServerBidderAdapterFactory,
    private val cachingMediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider,
    private val cmpEnrichedConsentRepository: CMPEnrichedConsentRepository,
    private val timeProvider: TimeProvider,
    private val application: Application,
    private val activityWeakReference: WeakReference<Activity>,
    private val uuid: String,
) : GetBids {

    companion object {
        fun create(
            placementId: String,
            configuration: SessionParamsRepository,
            bidderAdapterFactory: BidderAdapterFactory,
            serverBidderAdapterFactory: ServerBidderAdapterFactory,
            cachingMediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider,
            cmpEnrichedConsentRepository: CMPEnrichedConsentRepository,
            timeProvider: TimeProvider,
            application: Application,
            activityWeakReference: WeakReference<Activity>,
            uuid: String,
        ): GetBidsDefault {
            // Named arguments let serverBidderAdapterFactory come last here without changing its
            // binding.
            return GetBidsDefault(
                placementId = placementId,
                configuration = configuration,
                bidderAdapterFactory = bidderAdapterFactory,
                cachingMediationNetworkWrapperProvider = cachingMediationNetworkWrapperProvider,
                cmpEnrichedConsentRepository = cmpEnrichedConsentRepository,
                timeProvider = timeProvider,
                application = application,
                activityWeakReference = activityWeakReference,
                uuid = uuid,
                serverBidderAdapterFactory = serverBidderAdapterFactory,
            )
        }
    }

    /**
     * Only the client resolver gets placementId, because client bidders are filtered per placement
     * below and the server resolver is not.
     */
    private val clientBidResolver = ClientBidResolver(
        placementId,
        cachingMediationNetworkWrapperProvider,
        bidderAdapterFactory,
        configuration,
        cmpEnrichedConsentRepository,
        timeProvider,
        application,
        activityWeakReference,
        uuid,
    )

    private val serverBidResolver = ServerBidResolver(
        cachingMediationNetworkWrapperProvider,
        timeProvider,
        application,
        activityWeakReference,
        uuid,
        serverBidderAdapterFactory,
    )

    /**
     * Inside coroutineScope, a failure in either async block cancels the other one and is rethrown
     * from invoke.
     */
    override suspend operator fun invoke(): BidResult = coroutineScope {
        XMediatorLogger.info(Category.prebid) {
            "($uuid) Bidding instances ${configuration.biddingPartners.joinToString(",", "[", "]") { it.name }}"
        }

        // Create deferred for client bids
        val clientBidsDeferred = async {
            // With no partners, each resolver receives an empty list.
            val clientBidders = configuration.partners.filter { partner ->
                isClientBidder(partner)
            }

            clientBidders
                .filter { partner ->
                    val hasBidConfig = partner.bidConfig != null
                    // A client bidder with no bidConfig is dropped with a warning, which also
                    // guards the non-null assertion in the next filter.
                    if (!hasBidConfig) {
                        XMediatorLogger.warning(Category.prebid) { "No bidConfig found for client bidder: ${partner.name}" }
                    }
                    // A partner whose bidConfig exists but has no key equal to placementId is
                    // dropped silently. For example, with keys "A" and "B" and placementId "C",
                    // the partner is excluded with no log.
                    hasBidConfig
                }
                .filter { partner ->
                    partner.bidConfig!!.containsKey(placementId)
                }
                .let { clientBidResolver(it) }
        }

        // Create deferred for server bids
        val serverBidsDeferred = async {
            // Only SERVER_BIDDING partners come here, so a partner whose mode is in neither list
            // takes part in no bidding.
            val serverBidders = configuration.partners.filter { partner ->
                partner.mode == PartnerMode.SERVER_BIDDING
            }
            serverBidResolver(serverBidders)
        }

        // Wait for both to complete
        val serverBids = serverBidsDeferred.await()
        // Both blocks started when async was called, so awaiting the server result first does not
        // delay the client work.
        val clientBids = clientBidsDeferred.await()

        BidResult(
            serverBids,
            clientBids,
        )
    }

    /**
     * A partner in either client mode counts as a client bidder and is routed to the client
     * resolver.
     */
    private fun isClientBidder(partner: Partner): Boolean {
        return partner.mode == PartnerMode.CLIENT_BIDDING ||
            partner.mode == PartnerMode.CLIENT_AGGREGATOR
    }
}
