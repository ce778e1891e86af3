package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.infrastructure.room.WaterfallNetwork

/**
 * Keeps input order; each entry holds only the network name and its ecpm.
 */
internal fun List<WaterfallNetwork>.toNetworkStatsList(): List<Map<String, Any>> =
    this.map { it.toStatsMap() }

/** Group networks by session counter, keeping only the first and last entries of each group. */
internal fun List<WaterfallNetwork>.groupBySessionCounter(): List<Map<String, Any>> =
    this
        .groupBy { it.sessionCounter }
        .map { (_, networks) ->
            if (networks.size > 1) {
                // Groups keep first-seen order, and first and last follow input order within a
                // group.
                mapOf(
                    "first" to networks.first().toStatsMap(),
                    "last" to networks.last().toStatsMap()
                )
            } else {
                // A single-entry group has no "last" key, so readers must treat it as optional.
                mapOf(
                    "first" to networks.first().toStatsMap()
                )
            }
        }

private fun WaterfallNetwork.toStatsMap(): Map<String, Any> =
    mapOf(
        "network" to network,
        "cpm" to ecpm
    )
