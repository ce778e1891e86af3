package com.drabenex.xmediator.mediation.pangle.entities

/** The consent Pangle is told about; null is unknown. */
internal data class Consent(
    val hasUserConsent: Boolean?,
    val doNotSell: Boolean?,
    val isChildDirected: Boolean?
)
