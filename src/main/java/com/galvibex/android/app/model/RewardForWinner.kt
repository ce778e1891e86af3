package com.galvibex.android.app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class RewardForWinner : Parcelable, Serializable {
    /**
     * Filled by Gson from the key tickets. Stays 0 when the key is absent.
     */
    @SerializedName("tickets")
    var tickets: Int = 0
}
