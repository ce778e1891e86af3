/*
 * Carries a width and height pair mapped to the JSON keys width and height.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class PlacementSizeDTO(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
)
