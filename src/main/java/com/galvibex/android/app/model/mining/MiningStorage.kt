/*
 * Describes mining storage capacity and its upgrade pricing as received from JSON, passable
 * between components as a Parcelable or Serializable.
 */
package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.galvibex.android.app.model.Token
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * The base and increase fields are Long micro-token counts, and costCurrency is a Token. This
 * class only stores them and computes no capacity or cost from them.
 */
@Parcelize
class MiningStorage(@SerializedName("basicCapacityMicroToken") var basicCapacityMicroToken: Long,
                    @SerializedName("upgradeIncreaseMicroToken") var upgradeIncreaseMicroToken: Long,
                    @SerializedName("capCount") var capCount: Int,
                    @SerializedName("costDefaultMicroToken") var costDefaultMicroToken: Long,
                    @SerializedName("costIncreaseMicroToken") var costIncreaseMicroToken: Long,
                    @SerializedName("costCurrency") var costCurrency: Token) : Parcelable, Serializable
