/*
 * Holds a partner name with a float eCPM, which Gson writes and reads under the keys name and
 * ecpm.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

@Deprecated("Protocol V2 will be removed after the next release.")
internal data class WinnerPartnerDTO(
    @SerializedName("name") val name: String,
    @SerializedName("ecpm") val ecpm: Float
)
