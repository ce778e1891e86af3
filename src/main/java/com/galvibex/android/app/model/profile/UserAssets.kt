package com.galvibex.android.app.model.profile

import com.galvibex.android.app.model.Token
import com.galvibex.android.app.model.VirtualToken
import com.galvibex.android.app.utility.PrefsUtils

/**
 * The logged-in user's tokens (gems, tickets, ...), as the API last listed them.
 */
object UserAssets {

    /** Setting them also keeps the count of whole tickets under "pref_user_tickets", where the contest's rules read it. */
    @Volatile
    var virtualTokens: List<VirtualToken> = emptyList()
        set(value) {
            field = value
            PrefsUtils.putInt("pref_user_tickets", (microTokens(Token.Type.TICKETS) / 1_000_000).toInt())
        }

    /** How much of the token the user holds, in millionths. */
    fun microTokens(type: Token.Type): Long = virtualTokens.filter { it.type == type }.sumOf { it.amountMicroToken }
}
