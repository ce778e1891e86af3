/*
 * Turns a list of eCPM values into a stats map whose keys carry an optional prefix.
 */
package com.drabenex.xmediator.core.domain.stats

internal fun List<Float>.toEcpmStatsMap(
    prefix: String = ""
): Map<String, Any> {
    // An empty list gives an empty map, so last() is only called on a non-empty list.
    return if (isEmpty()) {
        emptyMap()
    } else {
        mapOf(
            "${prefix}cpm_last" to last(),
            "${prefix}impression_count" to size
        )
    }
}
