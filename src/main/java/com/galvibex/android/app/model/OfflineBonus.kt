/*
 * Holds whether an offline bonus is active and its reward, with a Parceler that accepts a reward
 * that was never set.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class OfflineBonus : Parcelable, Serializable {
    @SerializedName("isActive")
    var isActive = false

    @SerializedName("reward")
    lateinit var reward: OfflineBonusReward

    companion object : Parceler<OfflineBonus> {
        override fun OfflineBonus.write(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (isActive) 1 else 0)
            // Reading a lateinit before assignment throws, so an unset reward is written as null
            // instead.
            parcel.writeValue(if (this::reward.isInitialized) reward else null)
        }

        override fun create(parcel: Parcel): OfflineBonus {
            val bonus = OfflineBonus()
            bonus.isActive = parcel.readByte() != 0.toByte()
            val value = parcel.readValue(OfflineBonus::class.java.classLoader)
            // When null was written, reward stays uninitialized and any later read of it throws
            // UninitializedPropertyAccessException.
            if (value != null) bonus.reward = value as OfflineBonusReward
            return bonus
        }
    }
}
