package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * A quest: its target (a game id for game quests) and its localizable texts.
 */
class Quest {
    @SerializedName("targetId")
    var targetId: String? = null

    @SerializedName("localizable")
    var localizable: QuestSlotLocalizable? = null
}
