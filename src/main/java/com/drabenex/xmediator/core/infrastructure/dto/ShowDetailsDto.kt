/*
 * Converts ShowDetails into a JSON record of show time, close time and an error label.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.google.gson.annotations.SerializedName

data class ShowDetailsDto(
    @SerializedName("time_to_show")
    val timeToShow: Long,

    @SerializedName("time_to_close")
    val timeToClose: Long?,

    @SerializedName("error")
    val error: String?
)

/**
 * The error keeps only its class's simple name and no message. A missing error, or an anonymous
 * error class, gives null.
 */
internal fun ShowDetails.toDto() = ShowDetailsDto(timeToShow, timeToClose, showError?.let { it::class.simpleName })
