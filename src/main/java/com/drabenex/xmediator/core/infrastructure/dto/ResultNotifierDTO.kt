/*
 * Wraps the optional winner partner read from the winner_partner key, which is null when absent.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

@Deprecated("Protocol V2 will be removed after the next release.")
internal data class ResultNotifierDTO(
    @SerializedName("winner_partner")
    val winnerPartner: WinnerPartnerDTO?
)
