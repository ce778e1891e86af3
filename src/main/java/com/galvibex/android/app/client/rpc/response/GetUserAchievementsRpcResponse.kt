/*
 * Maps the "result" of a user-achievements RPC, read through the @SerializedName keys, and lets
 * callers get only the achievements whose titles match a string resource in the app.
 */
package com.galvibex.android.app.client.rpc.response

import android.annotation.SuppressLint
import android.content.Context
import com.galvibex.android.app.model.Achievement
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class GetUserAchievementsRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    // Keeps only achievements whose localized title resolves to a string resource
    @SuppressLint("DiscouragedApi")
    fun getAchievements(context: Context): ArrayList<Achievement> {
        val result = ArrayList<Achievement>()
        // The local list shadows the field, so the field is reached as this.result. A null result
        // throws here, outside the try, so the whole call fails.
        for (achievement in this.result!!.achievements) {
            try {
                // For example, the title "first-win" is looked up as string "first_win". A null
                // i18n or title, an unknown name (id 0) or styled text failing the String cast
                // throws, and that achievement is dropped.
                context.resources.getText(
                    context.resources.getIdentifier(
                        achievement.i18n!!.title!!.replace(
                            "-",
                            "_"
                        ), "string", context.packageName
                    )
                ) as String
                result.add(achievement)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    class Result {
        @SerializedName("achievements")
        var achievements: ArrayList<Achievement> = ArrayList()
    }
}
