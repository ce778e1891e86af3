/*
 * Reads the optional privacy flags and economic area out of an adapter parameter map. createFrom
 * never fails: each field is left null when its key is absent.
 */
package com.drabenex.xmediator.mediation.helium.entities

private const val USER_CONSENT = "com_drabenex_xmediator_has_user_consent"
private const val DO_NOT_SELL = "com_drabenex_xmediator_do_not_sell"
private const val IS_CHILD_DIRECTED = "com_weldedor_xmediator_is_child_directed"
private const val ECONOMIC_AREA = "com_drabenex_xmediator_economic_area"

internal data class Consent(
    val hasUserConsent: Boolean?,
    val doNotSell: Boolean?,
    val isChildDirected: Boolean?,
    val economicArea: String?
) {
    companion object {
        fun createFrom(params: Map<String, Any?>): Consent {
            // This is a safe cast, so a value stored as the string "true" yields null rather than
            // true.
            val hasUserConsent = params[USER_CONSENT] as? Boolean
            val doNotSell = params[DO_NOT_SELL] as? Boolean
            val isChildDirected = params[IS_CHILD_DIRECTED] as? Boolean
            // Any non-null value is accepted here and turned into text.
            val economicArea = params[ECONOMIC_AREA]?.toString()
            return Consent(
                hasUserConsent = hasUserConsent,
                doNotSell = doNotSell,
                isChildDirected = isChildDirected,
                economicArea = economicArea
            )
        }
    }
}
