@file:JvmName("WaterfallAdapterConfigurationKt")

package com.drabenex.xmediator.core.domain.waterfall.entities.request

const val DEFAULT_IMPRESSION_TIMEOUT = 50L
/**
 * The value is read through toString, so 120 or "120" gives 120, while 120.0 gives the default 50.
 */
const val IMPRESSION_TIMEOUT_KEY = "impression_timeout"

// Falls back to the default when the configuration, the key or a numeric value is missing
internal fun WaterfallAdapterConfiguration?.getImpressionTimeout() =
    this?.params?.get(IMPRESSION_TIMEOUT_KEY)?.toString()?.toLongOrNull() ?: DEFAULT_IMPRESSION_TIMEOUT
