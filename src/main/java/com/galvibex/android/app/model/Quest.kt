package com.galvibex.android.app.model

import com.galvibex.android.app.utility.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * A quest: its type, its target (a game id for game quests), its mission, when it ends and its
 * localizable texts.
 */
class Quest {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("targetId")
    var targetId: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("endingTimestamp")
    var endingTimestamp: String? = null

    @SerializedName("mission")
    var mission: Mission? = null

    @SerializedName("localizable")
    var localizable: QuestSlotLocalizable? = null

    @SerializedName("accomplished")
    var isAccomplished = false

    @SerializedName("onboarding")
    var isOnboardign = false

    @SerializedName("ticketReward")
    var ticketReward = 0

    /** How long the quest runs yet, from its ending time. */
    val timeToEndInMillis: Long
        get() = DateUtils.millisUntil(endingTimestamp!!)
}
