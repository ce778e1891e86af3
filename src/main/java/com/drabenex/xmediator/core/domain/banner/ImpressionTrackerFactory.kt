package com.drabenex.xmediator.core.domain.banner

/** Builds the tracker that decides when a shown banner counts as an impression. */
internal interface ImpressionTrackerFactory {
    fun create(uuid: String): ImpressionTracker
}
