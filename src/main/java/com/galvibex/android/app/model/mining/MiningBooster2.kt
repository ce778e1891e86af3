/*
 * Holds a boost window and its multiplier mapped from JSON by Gson, passable as a Parcelable or
 * Serializable. Both timestamps stay unparsed strings.
 */
package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MiningBooster2(
        @SerializedName("startTimestamp") var startTimestamp: String,
        @SerializedName("endTimestamp") var endTimestamp: String,
        @SerializedName("multiplier") var multiplier: Double) : Parcelable, Serializable
