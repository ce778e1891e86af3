/*
 * A Gson-mapped record of the push choices.
 */
package com.galvibex.android.app.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Push notification choices.
 */
class NewApiProfileSettings {
    /**
     * The JSON keys lack the is prefix that the properties carry.
     */
    @SerializedName("pushAllowed") var isPushAllowed = false
    @SerializedName("pushNewFollowers") var isPushNewFollowers = false
    @SerializedName("pushBeat") var isPushBeat = false
}
