/*
 * Holds the status, amount, last-change time and note of a user's latest withdrawal, parsed by
 * Gson and parcelled through a hand-written Parceler. getType turns the raw status string into the
 * Type enum. write and create handle the four fields in the same order, and any string read back
 * as null becomes empty.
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
class LastWithdrawal : Parcelable,Serializable{
    enum class Type {
        PENDING, COMPLETE,CANCELED,PAID,CANCELED_BY_USER_BANNED
    }

    @SerializedName("status")
    var status: String = ""

    @SerializedName("usdCents")
    var usdCents: Int = 0

    /**
     * Matches exact, case-sensitive strings. For example, "cancelled" gives CANCELED, but
     * "canceled", "Complete" or an empty status all fall through to PENDING.
     */
    fun getType() : Type{
        if (TextUtils.equals(status,"complete")){
            return Type.COMPLETE
        }else if(TextUtils.equals(status,"cancelled")){
            return Type.CANCELED
        }else if(TextUtils.equals(status,"paid")){
            return Type.PAID
        } else if(TextUtils.equals(status,"cancelledUserBanned")){
            return Type.CANCELED_BY_USER_BANNED
        }
        return Type.PENDING
    }

    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String = ""

    @SerializedName("note")
    var note: String = ""

    companion object : Parceler<LastWithdrawal> {
        override fun LastWithdrawal.write(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            parcel.writeInt(usdCents)
            parcel.writeString(modifiedTimestamp)
            parcel.writeString(note)
        }

        override fun create(parcel: Parcel): LastWithdrawal {
            return LastWithdrawal().apply {
                // Falls back to "" so the non-null property never holds null, even if the parcel
                // carried a null string.
                status = parcel.readString() ?: ""
                usdCents = parcel.readInt()
                modifiedTimestamp = parcel.readString() ?: ""
                note = parcel.readString() ?: ""
            }
        }
    }
}
