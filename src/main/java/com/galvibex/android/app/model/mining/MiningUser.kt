package com.galvibex.android.app.model.mining

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 *  Mining User
 */
@Parcelize
class MiningUser(
        @SerializedName("countOfStorageImprovements")
        var countOfStorageImprovements: Int,
        @SerializedName("currentSessionMicroToken")
        var currentSessionMicroToken: Long,
        @SerializedName("currentSessionMicroTokenMined")
        var currentSessionMicroTokenMined: Long,
        @SerializedName("countOfSpeedImprovements")
        var countOfSpeedImprovements: Int,
        @SerializedName("currentSpeedMicroToken")
        var currentSpeedMicroToken: Long,
        @SerializedName("cumulativeMicroTokenMined")
        var cumulativeMicroTokenMined: Long,
        @SerializedName("boosters")
        var boosters: ArrayList<MiningBooster2>,
        @SerializedName("friendsCount")
        var friendsCount: Int,
        @SerializedName("activeMinersCount")
        var activeMinersCount: Int,
        @SerializedName("miningSessionEnded")
        var miningSessionEnded: Boolean,
        @SerializedName("checkTimestamp")
        var checkTimestamp: String?,
        @SerializedName("claimedTimestamp")
        var claimedTimestamp: String?) : Parcelable, Serializable
