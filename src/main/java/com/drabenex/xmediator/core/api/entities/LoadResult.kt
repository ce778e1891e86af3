/*
 * Public results of a waterfall run and of prebidding. A LoadResult lists each instance as
 * Success, Failure or Unused together with its network information, and ImpressionData picks the
 * winner from that list. PrebiddingResults holds success or failure results, each with its bidder,
 * latency and extras.
 */
package com.drabenex.xmediator.core.api.entities

import kotlin.time.Duration

/** What a waterfall run tried and how each instance came out. */
data class LoadResult(
    val waterfallId: String,
    val instances: List<InstanceResult>,
    val lifecycleId: String,
    val extras: Map<String, Any?>,
)

data class InstanceInformation(
    val id: String,
    val name: String,
    val classname: String,
    val ecpm: Float,
)

/**
 * Every case carries the instance's information, and only Success and Failure add a latency.
 */
sealed class InstanceResult {
    abstract val information: InstanceInformation

    data class Success(
        override val information: InstanceInformation,
        val latency: Duration,
        val creativeId: String?,
    ) : InstanceResult()

    data class Failure(
        override val information: InstanceInformation,
        val latency: Duration,
        val error: InstanceError,
    ) : InstanceResult()

    data class Unused(override val information: InstanceInformation) : InstanceResult()
}

/** The impression the app is told about: the winning network of a load. */
data class ImpressionData(
    val placementId: String,
    val waterfallId: String,
    val lifecycleId: String,
    val networkName: String,
    val ecpm: Float,
) {
    companion object {
        /**
         * Takes the first Success in list order as the winner and returns null when none
         * succeeded. For example, with [Failure A, Success B, Success C], B's name and eCPM are
         * used.
         */
        fun from(loadResult: LoadResult, placementId: String): ImpressionData? =
            loadResult.instances.filterIsInstance<InstanceResult.Success>().firstOrNull()?.let {
                ImpressionData(placementId, loadResult.waterfallId, loadResult.lifecycleId, it.information.name, it.information.ecpm)
            }
    }
}

data class PrebiddingResults(val results: List<PrebidResult>)

sealed class PrebidResult {
    abstract val bidderName: String
    abstract val placementId: String
    abstract val latency: Duration
    abstract val extras: Map<String, Any?>

    /**
     * The eCPM may be null even for a successful bid.
     */
    data class SuccessResult(
        override val bidderName: String,
        override val placementId: String,
        override val latency: Duration,
        override val extras: Map<String, Any?>,
        val ecpm: Float?,
    ) : PrebidResult()

    data class FailureResult(
        override val bidderName: String,
        override val placementId: String,
        override val latency: Duration,
        override val extras: Map<String, Any?>,
        val error: InstanceError,
    ) : PrebidResult()
}
