package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.galvibex.android.app.model.Token
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * A mining event's speed and the price of its upgrades, in micro-tokens; costType is "currency" or
 * "friends".
 */
@Parcelize
class MiningSpeed(@SerializedName("basicSpeedMicroToken") var basicSpeedMicroToken: Long,
                  @SerializedName("upgradeIncreaseMicroToken") var upgradeIncreaseMicroToken: Long,
                  @SerializedName("capCount") var capCount: Int,
                  @SerializedName("costDefaultMicroToken") var costDefaultMicroToken: Long,
                  @SerializedName("costIncreaseMicroToken") var costIncreaseMicroToken: Long,
                  @SerializedName("costType") var costType: String,
                  @SerializedName("costCurrency") var costCurrency: Token) : Parcelable, Serializable
