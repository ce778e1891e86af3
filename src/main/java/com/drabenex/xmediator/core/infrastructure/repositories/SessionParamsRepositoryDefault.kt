/*
 * Keeps session-wide settings in one shared singleton. Each property starts from a built-in
 * default and stays mutable, so other code can replace it after setup. Because it is an object,
 * every caller reads and writes the same values.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.domain.core.RetryLoadConfiguration
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.domain.initialization.entities.InitParams
import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.initialization.entities.StatsParams

internal object SessionParamsRepositoryDefault : SessionParamsRepository {

    internal var sessionManager: SessionManager? = null

    /**
     * Setting this writes only the backing field. Reads return the attached sessionManager's id
     * whenever that lookup is non-null, so an assigned value only shows when no manager supplies
     * one.
     */
    override var sessionId: String = ""
        get() = sessionManager?.sessionId ?: field

    override var initParams: InitParams = InitParams(
            initTimeout = 5000,
            auctionTimeout = 5000,
            pacingSleepDuration = 10000
    )

    override var statsParams: StatsParams = StatsParams(
        historyHours = 24,
        maxHistoryHours = 168,
    )
    override var partners: List<Partner> = listOf()

    /**
     * Banner loads and fullscreen ads keep separate retry settings, each seeded from its own
     * factory default.
     */
    override var retryLoadConfiguration: RetryLoadConfiguration.Enabled = RetryLoadConfiguration.bannerDefault()

    override var fullscreenAdsRetryConfiguration: RetryLoadConfiguration.Enabled = RetryLoadConfiguration.fullscreenAdsDefault()
}
