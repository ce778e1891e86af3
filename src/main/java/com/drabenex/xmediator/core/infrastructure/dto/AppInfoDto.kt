/*
 * Holds app identity strings, all non-null, that Gson writes under snake_case JSON keys.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

class AppInfoDto(
    @SerializedName("app_key") val appKey: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("app_version") val appVersion: String,
)
