/*
 * Plain Gson model pairing a tier number with its minimal score.
 */
package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

class NewTier {
    @SerializedName("minimalScore")
    var minimalScore = 0

    @SerializedName("tier")
    var tier = 0
}
