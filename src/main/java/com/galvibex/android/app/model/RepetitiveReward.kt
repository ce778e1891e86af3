/*
 * RepetitiveReward is a Gson-mapped reward of tickets and experience for one repetition.
 */
package com.galvibex.android.app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class RepetitiveReward {
    @SerializedName("ticketsCount")
    var ticketsCount: Int = 0
    @SerializedName("expsCount")
    var expsCount: Int = 0
    var repetitionIndex: Int = 0
}
