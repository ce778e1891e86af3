/*
 * Contract that picks a ServerBidderAdapter from a ServerBidderNetwork without suspending, or
 * returns an AdapterLoadError.
 */
package com.drabenex.xmediator.core.domain.prebid

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork

/** Picks the server bidder adapter of one ad type. */
interface ServerBidderAdapterFactory {
    fun create(serverBidderNetwork: ServerBidderNetwork): Either<AdapterLoadError, ServerBidderAdapter>
}
