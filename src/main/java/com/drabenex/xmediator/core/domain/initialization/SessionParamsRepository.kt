/*
 * Holds the parameters of the current session: init timing, retry settings, partner list, stats
 * settings and session id. Implementations provide the mutable storage.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.domain.core.RetryLoadConfiguration
import com.drabenex.xmediator.core.domain.initialization.entities.InitParams
import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.initialization.entities.PartnerMode
import com.drabenex.xmediator.core.domain.initialization.entities.StatsParams

interface SessionParamsRepository {
    var initParams: InitParams
    var retryLoadConfiguration: RetryLoadConfiguration.Enabled
    var fullscreenAdsRetryConfiguration: RetryLoadConfiguration.Enabled
    var partners: List<Partner>
    var statsParams: StatsParams
    var sessionId: String

    /**
     * Recomputed from partners on each read; keeps client and server bidding partners and drops
     * every other mode.
     */
    val biddingPartners: List<Partner>
        get() = partners.filter { it.mode == PartnerMode.CLIENT_BIDDING || it.mode == PartnerMode.SERVER_BIDDING }
}
