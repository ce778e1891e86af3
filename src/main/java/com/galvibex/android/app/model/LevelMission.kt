/*
 * Models one mission of a level: its order within the level and overall, a difficulty label, a
 * reward, config strings and a finished flag. Gson fills it, and hand-written Parcelable code
 * carries it between components. The parcel constructor and writeToParcel must keep one field
 * order, and that order differs from declaration order because finished comes before reward.
 * REWARD_ID (-1) is a sentinel id: setIsReward stores it and isReward checks for it.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.galvibex.android.app.model.TicketAndMoneyPrize.Reward
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LevelMission() : Parcelable, Serializable {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("level")
    var level: Int = 0

    @SerializedName("missionOrder")
    var missionOrder: Int = 0

    @SerializedName("overallMissionOrder")
    var overallMissionOrder: Int = 0

    @SerializedName("difficulty")
    var difficulty: String = ""

    @SerializedName("reward")
    var reward: Reward = Reward()

    @SerializedName("config")
    var config: String = ""

    @SerializedName("levelMissionConfig")
    var levelMissionConfig: String = ""

    @SerializedName("finished")
    var finished: Boolean = false
    var isLastMission: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        level = parcel.readInt()
        missionOrder = parcel.readInt()
        overallMissionOrder = parcel.readInt()
        // The !! assertions throw on a null string or reward, so difficulty, reward and both
        // config strings must be non-null when written.
        difficulty = parcel.readString()!!
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        finished = parcel.readByte() != 0.toByte()
        reward = parcel.readParcelable(Reward::class.java.classLoader)!!
        config = parcel.readString()!!
        levelMissionConfig = parcel.readString()!!
        isLastMission = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeInt(missionOrder)
        parcel.writeInt(overallMissionOrder)
        parcel.writeString(difficulty)
        parcel.writeByte(if (finished) 1 else 0)
        parcel.writeParcelable(reward, flags)
        parcel.writeString(config)
        parcel.writeString(levelMissionConfig)
        parcel.writeByte(if (isLastMission) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    enum class Difficulty {
        EASY, STANDARD, CHALLENGING, HARD, VERY_HARD
    }

    fun isReward(): Boolean {
        return id == REWARD_ID
    }

    fun setIsReward() {
        id = REWARD_ID
    }

    /**
     * Maps the lowercase label onto Difficulty. An unknown or empty label, such as "medium", falls
     * back to STANDARD, so this never fails.
     */
    fun getDifficulty(): Difficulty {
        return when (difficulty) {
            "easy" -> Difficulty.EASY
            "standard" -> Difficulty.STANDARD
            "challenging" -> Difficulty.CHALLENGING
            "hard" -> Difficulty.HARD
            "very_hard" -> Difficulty.VERY_HARD
            else -> {
                Difficulty.STANDARD
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LevelMission> {
        override fun createFromParcel(parcel: Parcel): LevelMission {
            return LevelMission(parcel)
        }

        override fun newArray(size: Int): Array<LevelMission?> {
            return arrayOfNulls(size)
        }

        /**
         * Sentinel id shared by setIsReward and isReward.
         */
        val REWARD_ID = -1
    }
}
