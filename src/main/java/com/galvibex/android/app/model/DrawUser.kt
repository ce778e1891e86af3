/*
 * Holds one user's place in a draw result: the profile, the rank and an optional reward. A
 * hand-written Parceler fixes how these three fields are written to and read from a Parcel.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class DrawUser : Parcelable, Serializable {
    @SerializedName("user")
    lateinit var user: NewProfile

    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("reward")
    var reward: VirtualToken? = null

    companion object : Parceler<DrawUser> {
        override fun DrawUser.write(parcel: Parcel, flags: Int) {
            // An unset lateinit profile is written as null, and create then skips assigning user,
            // so the copy keeps user unset instead of failing here.
            parcel.writeValue(if (this::user.isInitialized) user else null)
            parcel.writeInt(rank)
            parcel.writeValue(reward)
        }

        override fun create(parcel: Parcel): DrawUser = DrawUser().apply {
            (parcel.readValue(NewProfile::class.java.classLoader) as NewProfile?)?.let { user = it }
            rank = parcel.readInt()
            reward = parcel.readValue(VirtualToken::class.java.classLoader) as VirtualToken?
        }
    }
}
