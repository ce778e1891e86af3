package com.galvibex.android.app.model.profile

import com.galvibex.android.app.model.Token
import com.galvibex.android.app.model.VirtualToken

/**
 * The logged-in user's tokens (gems, tickets, ...), as the API last listed them.
 */
object UserAssets {

    @Volatile
    var virtualTokens: List<VirtualToken> = emptyList()

    /** How much of the token the user holds, in millionths. */
    fun microTokens(type: Token.Type): Long = virtualTokens.filter { it.type == type }.sumOf { it.amountMicroToken }
}
