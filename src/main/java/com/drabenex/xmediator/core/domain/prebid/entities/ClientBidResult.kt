/*
 * Outcome of one client bid attempt: its configuration, either an instance error or a bid, and how
 * long it took.
 */
package com.drabenex.xmediator.core.domain.prebid.entities

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.core.Either

data class ClientBidResult(
        val configuration: ClientBidConfiguration,
        val value: Either<InstanceError, ClientBid>,
        val latency: Duration
)
