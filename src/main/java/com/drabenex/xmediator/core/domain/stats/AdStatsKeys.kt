/*
 * Rewrites stat keys that contain cpm_last or impression_count into bta-prefixed names and returns
 * any other key unchanged.
 */
package com.drabenex.xmediator.core.domain.stats

internal object AdStatsKeys {
    const val CPM_LAST = "cpm_last"
    const val IMPRESSION_COUNT = "impression_count"

    /**
     * Example: hist_cpm_last gives bta_hist_cpm and impression_count gives bta_count. A key
     * containing both substrings takes the cpm branch.
     */
    fun getTrackStatKey(key: String): String =
        when {
            key.contains(CPM_LAST) -> cpmStatKey(key.contains("hist_"))
            key.contains(IMPRESSION_COUNT) -> countStatKey(key.contains("hist_"))
            else -> key
        }

    private fun cpmStatKey(isHist: Boolean) = buildStatKey("cpm", isHist)
    private fun countStatKey(isHist: Boolean) = buildStatKey("count", isHist)
    private fun buildStatKey(post: String, isHist: Boolean) = "bta${if (isHist) "_hist" else ""}_$post"
}
