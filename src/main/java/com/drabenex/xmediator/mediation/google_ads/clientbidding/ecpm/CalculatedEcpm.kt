/*
 * Immutable eCPM result: a Float amount tagged with its currency string.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding.ecpm

data class CalculatedEcpm(
    val currency: String,
    val value: Float
)
