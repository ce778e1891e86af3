/*
 * Holds a game developer profile read from JSON, including follow state and ad settings. Parceling
 * is written by hand: a leading marker int, then each field in a fixed order that createFromParcel
 * reads back one for one. getNewDeveloperFromOld builds one from a Developer, and the companion
 * also holds the string values for ad types.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewDeveloper() : Parcelable, Serializable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("slug")
    var slug: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("logo")
    var logo: String? = null
    @SerializedName("image")
    var image: String? = null
    @SerializedName("splash")
    var splash: String? = null
    @SerializedName("website")
    var website: String? = null
    @SerializedName("gamesCount")
    var gamesCount: Int = 0
    @SerializedName("gamePlays")
    var gamePlays: Int = 0
    @SerializedName("followersCount")
    var followersCount: Int = 0
    @SerializedName("iFollow")
    var iFollow: Boolean = false
    @SerializedName("adUnitIdAndroid")
    var adUnitIdAndroid: String? = null


    @SerializedName("advertisementSetting")
    var advertisementSetting: String? = null


    /**
     * Java-style accessor pair for iFollow, working on the same field as the Kotlin property.
     */
    fun isiFollow(): Boolean {
        return iFollow
    }


    fun setiFollow(iFollow: Boolean) {
        this.iFollow = iFollow
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay paired with the reads in createFromParcel, in the same order.
        out.writeInt(1)
        out.writeInt(id)
        out.writeString(slug)
        out.writeString(name)
        out.writeString(description)
        out.writeString(logo)
        out.writeString(image)
        out.writeString(splash)
        out.writeString(website)
        out.writeInt(gamesCount)
        out.writeInt(gamePlays)
        out.writeInt(followersCount)
        // The boolean goes as one byte, 1 or 0, and is read back as true for any nonzero byte.
        out.writeByte(if (iFollow) 1 else 0)
        out.writeString(adUnitIdAndroid)
        out.writeString(advertisementSetting)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewDeveloper> = object : Parcelable.Creator<NewDeveloper> {

            override fun createFromParcel(`in`: Parcel): NewDeveloper {
                // Skips the marker int that writeToParcel writes first; dropping it on only one
                // side would shift every later field.
                `in`.readInt()
                val developer = NewDeveloper()
                developer.id = `in`.readInt()
                developer.slug = `in`.readString()
                developer.name = `in`.readString()
                developer.description = `in`.readString()
                developer.logo = `in`.readString()
                developer.image = `in`.readString()
                developer.splash = `in`.readString()
                developer.website = `in`.readString()
                developer.gamesCount = `in`.readInt()
                developer.gamePlays = `in`.readInt()
                developer.followersCount = `in`.readInt()
                developer.iFollow = `in`.readByte().toInt() != 0
                developer.adUnitIdAndroid = `in`.readString()
                developer.advertisementSetting = `in`.readString()
                return developer
            }

            override fun newArray(size: Int): Array<NewDeveloper?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Copies field by field with renames (adUnitId to adUnitIdAndroid, followers to
         * followersCount, isFollow to iFollow). slug and advertisementSetting are not copied and
         * stay null. The return type is nullable but the result never is.
         */
        fun getNewDeveloperFromOld(developer: Developer): NewDeveloper? {
            val newDeveloper = NewDeveloper()
            newDeveloper.id = developer.id
            newDeveloper.name = developer.name
            newDeveloper.description = developer.description
            newDeveloper.logo = developer.logo
            newDeveloper.image = developer.image
            newDeveloper.splash = developer.splash
            newDeveloper.website = developer.website
            newDeveloper.adUnitIdAndroid = developer.adUnitId
            newDeveloper.gamePlays = developer.gamePlays
            newDeveloper.gamesCount = developer.gamesCount
            newDeveloper.followersCount = developer.followers
            newDeveloper.iFollow = developer.isFollow

            return newDeveloper
        }

        //Advertisements TYPES

        val AD_TYPE_OFF = "off"
        /**
         * These are plain companion vals, not const, so Java reaches them through getters on
         * NewDeveloper.Companion.
         */
        val AD_TYPE_DISABLED = "disabled"
        val AD_TYPE_INTERNAL = "mopub_native_internal"
        val AD_TYPE_EXTERNAL = "mopub_native_external"
        val AD_TYPE_BANNER = "mopub_banner"
        val AD_TYPE_CUSTOM = "mopub_native_custom"
        val AD_TYPE_BANNER_CUSTOM = "mopub_banner_custom"
    }
}
