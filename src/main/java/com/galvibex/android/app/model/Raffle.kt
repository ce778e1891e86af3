/*
 * Describes a raffle parsed by Gson, with helpers that classify it from its type, status, stamp
 * and fee fields. It is Serializable, and it is Parcelable through a hand-written Parceler in the
 * companion. The Parceler writes and reads fields in one fixed order, so a new field must go into
 * write and create at the same position. The nullable Ints and winnerData go through
 * writeValue/readValue, so null comes back as null.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class Raffle : Parcelable, Serializable {

    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("moneyUsdCents")
    var moneyUsdCents: Int? = 0

    @SerializedName("imageUrl")
    var imageUrl = ""

    @SerializedName("type")
    var type = ""

    @SerializedName("status")
    var status = ""

    @SerializedName("userStamps")
    var userStamps = ArrayList<Int>()

    @SerializedName("entryFeeTickets")
    var entryFeeTickets: Int? = null

    @SerializedName("startTimestamp")
    var startTimestamp = ""

    @SerializedName("endTimestamp")
    var endTimestamp = ""

    @SerializedName("maxStampCountPerUser")
    var maxStampCountPerUser = 0

    @SerializedName("featured")
    var featured = false

    @SerializedName("entranceType")
    var entranceType = ""

    @SerializedName("stampDigitCount")
    var stampDigitCount = 0

    @SerializedName("winnerData")
    var winnerData: RaffleWinner? = null

    fun isInstantMoneyType() = TextUtils.equals(type, "instant-money")

    fun isFull() = TextUtils.equals(status, "full")

    /**
     * True only on exact equality. With maxStampCountPerUser 3, two stamps give false and three
     * give true, and four also give false.
     */
    fun haveMaxStamps(): Boolean {
        return userStamps.size == maxStampCountPerUser
    }

    /**
     * A null, zero or negative fee gives false. For example, null and 0 give false and 5 gives
     * true.
     */
    fun isEntryForTickets(): Boolean {
        if (entryFeeTickets != null && entryFeeTickets!! > 0) {
            return true
        } else {
            return false
        }
    }

    fun isMoneyPrize(): Boolean {
        return TextUtils.equals(type, "money") || TextUtils.equals(type, "instant-money")
    }

    /**
     * Differs from isMoneyPrize: "instant-money" is a money prize but not supported here, and
     * "material-prize" is supported but not a money prize.
     */
    fun isSupportedType(): Boolean {
        return TextUtils.equals(type, "money") || TextUtils.equals(type, "material-prize")
    }

    companion object : Parceler<Raffle> {
        override fun Raffle.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeValue(moneyUsdCents)
            parcel.writeString(imageUrl)
            parcel.writeString(type)
            parcel.writeString(status)
            parcel.writeList(userStamps)
            parcel.writeValue(entryFeeTickets)
            parcel.writeString(startTimestamp)
            parcel.writeString(endTimestamp)
            parcel.writeInt(maxStampCountPerUser)
            // The Boolean is written as an Int, 1 or 0. create reads any non-zero value as true.
            parcel.writeInt(if (featured) 1 else 0)
            parcel.writeString(entranceType)
            parcel.writeInt(stampDigitCount)
            parcel.writeValue(winnerData)
        }

        override fun create(parcel: Parcel): Raffle = Raffle().apply {
            id = parcel.readInt()
            name = parcel.readString() ?: ""
            moneyUsdCents = parcel.readValue(Int::class.java.classLoader) as Int?
            imageUrl = parcel.readString() ?: ""
            type = parcel.readString() ?: ""
            status = parcel.readString() ?: ""
            // readList appends into the fresh instance's empty list, so the result holds only the
            // parceled stamps.
            parcel.readList(userStamps, Int::class.java.classLoader)
            entryFeeTickets = parcel.readValue(Int::class.java.classLoader) as Int?
            startTimestamp = parcel.readString() ?: ""
            endTimestamp = parcel.readString() ?: ""
            maxStampCountPerUser = parcel.readInt()
            featured = parcel.readInt() != 0
            entranceType = parcel.readString() ?: ""
            stampDigitCount = parcel.readInt()
            winnerData = parcel.readValue(RaffleWinner::class.java.classLoader) as RaffleWinner?
        }
    }
}
