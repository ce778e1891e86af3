package com.drabenex.android.xmediator.device_properties.domain

/** How much a provider reports, in increasing order; UNSET means the provider's own default. */
enum class InfoLevel {
    UNSET,
    LOW,
    MEDIUM,
    HIGH,
}
