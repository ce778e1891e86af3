/*
 * Carries a status string for one game id and release number; UP_TO_DATE and DISABLED are the
 * named status values.
 */
package com.galvibex.android.app.model

import java.io.Serializable

class GameStatus : Serializable {

    var status: String? = null
    var gameId: Int = 0
    var releaseNumber: Int = 0

    constructor()

    constructor(gameId: Int, gameReleaseNumber: Int) {
        this.gameId = gameId
        this.releaseNumber = gameReleaseNumber
    }

    companion object {
        const val UP_TO_DATE = "UP_TO_DATE"
        const val DISABLED = "DISABLED"
    }
}
