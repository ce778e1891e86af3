package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The rules of the user's squad (GetSquadInfoRpcResponse).
 */
@Parcelize
class SquadSettings(
        @SerializedName("referralMinimumGameLevelForActivation") var referralMinimumGameLevelForActivation: Int = 0) : Parcelable
