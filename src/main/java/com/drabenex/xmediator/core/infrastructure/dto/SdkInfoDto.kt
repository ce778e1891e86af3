/*
 * Reports the SDK version, an optional client version, and a string-to-string map of adapter
 * versions.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

class SdkInfoDto(
    @SerializedName("sdk_version")
    val sdkVersion: String,

    @SerializedName("client_version")
    val clientVersion: String?,

    @SerializedName("adapter_versions")
    val adapterVersions: Map<String, String>
)
