package com.drabenex.xmediator.mediation.ironsource

/** What ironSource was started with: its app key. */
internal data class IronSourceInitParams(val appKey: String)
