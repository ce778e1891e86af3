package com.drabenex.xmediator.core.api.entities

/** The consent the app states for its user; null fields are not stated. */
data class ConsentInformation @JvmOverloads constructor(
    val hasUserConsent: Boolean? = null,
    val doNotSell: Boolean? = null,
    val isChildDirected: Boolean? = null,
    val isCMPAutomationEnabled: Boolean = false,
    val cmpDebugSettings: CMPDebugSettings? = null,
)

/** Forces the consent tool to act as in or out of the EEA, for testing. */
data class CMPDebugSettings(val cmpDebugGeography: CMPDebugGeography?)

enum class CMPDebugGeography {
    EEA,
    NotEEA,
}
