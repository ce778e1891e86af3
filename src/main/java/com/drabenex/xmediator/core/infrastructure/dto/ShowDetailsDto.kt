package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

/**
 * Only time_to_show is required; time_to_close and error may be null.
 */
data class ShowDetailsDto(
    @SerializedName("time_to_show")
    val timeToShow: Long,

    @SerializedName("time_to_close")
    val timeToClose: Long?,

    @SerializedName("error")
    val error: String?
)
