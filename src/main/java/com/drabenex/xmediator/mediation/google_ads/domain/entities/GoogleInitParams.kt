package com.drabenex.xmediator.mediation.google_ads.domain.entities

/**
 * What MobileAds is started with. [initializeAdapters] is false only when the params say
 * "initialize_adapters" false.
 */
class GoogleInitParams(
    val consent: Consent,
    val initializeAdapters: Boolean
) {
    companion object {
        fun createFrom(params: Map<String, Any?>) = GoogleInitParams(
            Consent.createFrom(params),
            params["initialize_adapters"]?.toString()?.toBoolean() ?: true
        )
    }
}
