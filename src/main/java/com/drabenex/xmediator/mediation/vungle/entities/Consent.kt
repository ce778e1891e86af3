/*
 * Turns an untyped parameter map into a Consent of three nullable flags, and caches two
 * process-wide settings in the companion on the first call that can fill them.
 */
package com.drabenex.xmediator.mediation.vungle.entities

data class Consent(val hasUserConsent: Boolean?, val doNotSell: Boolean?, val isChildDirected: Boolean?) {
    companion object {
        internal var isConsentResolverEnabled: Boolean? = null
        internal var acVendorId: Int? = null

        private fun parseAcVendorId(params: Map<String, Any>): Int? {
            // Only a numeric string counts: "42" gives 42, but an Int value or "abc" gives null,
            // so later calls parse again.
            return (params["ac_vendor_id"] as? String)?.toIntOrNull()
        }

        private fun parseConsentResolverEnabled(params: Map<String, Any>): Boolean {
            return params["adapter_consent_resolver"] as? Boolean ?: false
        }

        fun createFrom(params: Map<String, Any>): Consent {
            // This flag is set only once, because a missing key still yields non-null false, so
            // later maps never change it.
            if (isConsentResolverEnabled == null)
                isConsentResolverEnabled = parseConsentResolverEnabled(params)

            if (acVendorId == null)
                acVendorId = parseAcVendorId(params)

            val hasUserConsent = params["com_drabenex_xmediator_has_user_consent"] as? Boolean
            val doNotSell = params["com_drabenex_xmediator_do_not_sell"] as? Boolean
            val isChildDirected = params["com_weldedor_xmediator_is_child_directed"] as? Boolean
            return Consent(
                hasUserConsent = hasUserConsent,
                doNotSell = doNotSell,
                isChildDirected = isChildDirected,
            )
        }
    }
}
