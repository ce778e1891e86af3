/*
 * Immutable data holding what initialization returns: session id, partners, timeouts, stats,
 * remote config and flags, plus optional retry, economic-area and buffer settings.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

import com.drabenex.xmediator.core.domain.buffer.entities.BufferConfiguration
import com.drabenex.xmediator.core.domain.consent.EconomicArea
import com.drabenex.xmediator.core.domain.core.RetryLoadConfiguration
import kotlin.time.Duration

/**
 * Only maxSessionBackgroundTime has a default (null), so callers may leave it out; every other
 * field must be passed.
 */
data class InitResponse(
    val sessionId: String,
    val partners: List<Partner>,
    val initTimeout: Long,
    val auctionTimeout: Long,
    val stats: Stats,
    val retryLoadConfiguration: RetryLoadConfiguration.Enabled?,
    val economicArea: EconomicArea?,
    val bufferConfiguration: BufferConfiguration?,
    val remoteConfig: Map<String, Any>,
    val enableLocalLogs: Boolean,
    val isTestDevice: Boolean,
    val pacingSleepDuration: Long,
    val maxSessionBackgroundTime: Duration? = null
)
