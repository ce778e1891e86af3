package com.galvibex.android.app.utility.game

import androidx.lifecycle.MutableLiveData
import com.galvibex.android.app.model.NewGame

/** The state of the game being played, which the game screen's views observe. */
open class GameLiveData(val game: NewGame) {

    val state = MutableLiveData<State>()

    enum class State {
        DOWNLOADING_GAME_SUCCESS
    }
}
