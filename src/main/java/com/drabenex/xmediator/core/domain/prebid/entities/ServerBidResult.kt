/*
 * Outcome of one server bid attempt: its bidder configuration, either an instance error or a
 * server bid, and its latency.
 */
package com.drabenex.xmediator.core.domain.prebid.entities

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.core.Either

data class ServerBidResult(
        val configuration: ServerBidConfiguration,
        val value: Either<InstanceError, ServerBid>,
        val latency: Duration
)
