package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * The texts of a quest: the key of its title and the values put into it.
 */
class QuestSlotLocalizable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("params")
    var params: ArrayList<String>? = null
}
