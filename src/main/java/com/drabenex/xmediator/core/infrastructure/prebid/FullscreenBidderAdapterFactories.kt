/*
 * Factories that choose, per ad format, which network method builds a bidder adapter. The two
 * client-side factories wrap the slot and consent in a BidderConfiguration and return the
 * network's own Either, so its load errors pass straight through. The three server-side factories
 * take no slot or consent and always wrap the created adapter in success.
 */
package com.drabenex.xmediator.core.infrastructure.prebid

import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.ServerBidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration

/**
 * Same path as the rewarded client factory: one BidderConfiguration is built from slot and
 * consent, and only the network creator called differs.
 */
class InterstitialBidderAdapterFactory : BidderAdapterFactory {
    override suspend fun create(
        clientBidderNetwork: ClientBidderNetwork,
        bidSlot: BidSlot,
        consent: ConsentConfiguration,
    ): Either<AdapterLoadError, BidderAdapter> =
        clientBidderNetwork.createInterstitialBidderAdapter(BidderConfiguration(bidSlot, consent))
}

/**
 * Rewarded ads use the network's video adapter creator, not a rewarded-specific one.
 */
class RewardedBidderAdapterFactory : BidderAdapterFactory {
    override suspend fun create(
        clientBidderNetwork: ClientBidderNetwork,
        bidSlot: BidSlot,
        consent: ConsentConfiguration,
    ): Either<AdapterLoadError, BidderAdapter> =
        clientBidderNetwork.createVideoBidderAdapter(BidderConfiguration(bidSlot, consent))
}

class BannerServerBidderAdapterFactory : ServerBidderAdapterFactory {
    /**
     * Unlike the client factories, this create does not suspend and takes no slot or consent.
     */
    override fun create(serverBidderNetwork: ServerBidderNetwork): Either<AdapterLoadError, ServerBidderAdapter> =
        success(serverBidderNetwork.createBannerServerBidderAdapter())
}

class InterstitialServerBidderAdapterFactory : ServerBidderAdapterFactory {
    override fun create(serverBidderNetwork: ServerBidderNetwork): Either<AdapterLoadError, ServerBidderAdapter> =
        success(serverBidderNetwork.createInterstitialServerBidderAdapter())
}

/**
 * Rewarded again maps to the video creator, matching RewardedBidderAdapterFactory.
 */
class RewardedServerBidderAdapterFactory : ServerBidderAdapterFactory {
    override fun create(serverBidderNetwork: ServerBidderNetwork): Either<AdapterLoadError, ServerBidderAdapter> =
        success(serverBidderNetwork.createVideoServerBidderAdapter())
}
