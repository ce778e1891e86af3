package livedata

import com.galvibex.android.app.model.NewGame
import com.galvibex.android.app.utility.game.GameLiveData

/** The state of a battle's game, which the battle screen's views observe as a single game's. */
class BattleLiveData(game: NewGame) : GameLiveData(game)
