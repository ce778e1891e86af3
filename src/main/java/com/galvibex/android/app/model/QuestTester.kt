/*
 * Holds a quest entry that Gson fills into nullable fields, and carries it between Android
 * components as a Parcelable. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them. CREATOR rebuilds each instance through that constructor. getQuest
 * turns the stored fields into a Quest of type "game_specific" that ends in one day and uses the
 * name as its only localization parameter.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.galvibex.android.app.utility.DateUtils
import com.google.gson.annotations.SerializedName

class QuestTester() : Parcelable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("picture")
    var picture: String? = null

    @SerializedName("missionId")
    var missionId: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("game")
    var game: NewGame? = null

    /**
     * Reads must follow the order of writeToParcel. A game written as null comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        picture = parcel.readString()
        missionId = parcel.readString()
        value = parcel.readString()
        game = parcel.readParcelable(NewGame::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeString(missionId)
        parcel.writeString(value)
        parcel.writeParcelable(game, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestTester> {
        override fun createFromParcel(parcel: Parcel): QuestTester {
            return QuestTester(parcel)
        }

        override fun newArray(size: Int): Array<QuestTester?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Requires name to be non-null, because both !! uses on it throw otherwise. picture, missionId
     * and value are copied across even when they are null.
     */
    fun getQuest(): Quest {
        val quest = Quest()
        quest.type = "game_specific"
        quest.imageUrl = picture
        // Ends one day (in milliseconds) from now
        quest.endingTimestamp = DateUtils.fromMillis(DateUtils.toMillis(DateUtils.now()) + 86400000L)
        quest.localizable = QuestSlotLocalizable()
        quest.localizable!!.params = ArrayList()
        quest.localizable!!.params!!.add(name!!)
        quest.localizable!!.title = "game_specific.title"
        quest.mission = Mission()
        quest.mission!!.name = name!!
        quest.mission!!.id = missionId
        quest.mission!!.value = value
        quest.mission!!.picture = picture
        return quest
    }
}
