/*
 * Immutable record of an app's key, platform, bundle and version data, adapter versions defaulting
 * empty.
 */
package com.drabenex.xmediator.core.domain.core

data class AppDetails(
    val appKey: String,
    val platform: String,
    val sdkVersion: String,
    val bundleId: String,
    val appVersion: String,
    val clientVersion: String?,
    val adapterVersions: Map<String, String> = emptyMap()
)
