package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * The texts of a quest: the values put into its title.
 */
class QuestSlotLocalizable {
    @SerializedName("params")
    var params: List<String>? = null
}
