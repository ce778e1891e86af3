package com.drabenex.xmediator.core.api.entities

/** What the app hands to the SDK's initialization. */
data class InitSettings @JvmOverloads constructor(
    val placementIds: Set<String> = emptySet(),
    val consentInformation: ConsentInformation? = null,
    val userProperties: UserProperties? = null,
    val test: Boolean = false,
    val verbose: Boolean = false,
    val clientVersion: String? = null,
)
