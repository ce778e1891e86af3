/*
 * A plain Gson-mapped record of a quest's mission.
 */
package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * The mission of a quest (QuestTester.getQuest).
 */
class Mission {
    /**
     * Only name is non-null, and it defaults to an empty string when the key is absent.
     */
    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("picture")
    var picture: String? = null
}
