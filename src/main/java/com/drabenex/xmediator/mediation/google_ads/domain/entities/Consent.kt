package com.drabenex.xmediator.mediation.google_ads.domain.entities

/**
 * The consent a Google request goes out with. [reset] clears the restricted-data-processing flag a
 * former opt-out stored.
 */
data class Consent(
    val hasUserConsent: Boolean?,
    val doNotSell: Boolean?,
    val isChildDirected: Boolean?,
    val economicArea: String?,
    val reset: Boolean?
) {
    companion object {
        /** Reads the consent keys the SDK puts into every network's params; a missing key stays null. */
        fun createFrom(params: Map<String, Any?>) = Consent(
            params["com_drabenex_xmediator_has_user_consent"] as? Boolean,
            params["com_drabenex_xmediator_do_not_sell"] as? Boolean,
            params["com_weldedor_xmediator_is_child_directed"] as? Boolean,
            params["com_drabenex_xmediator_economic_area"]?.toString(),
            null
        )
    }
}
