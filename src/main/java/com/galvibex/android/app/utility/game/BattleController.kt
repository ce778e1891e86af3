package com.galvibex.android.app.utility.game

import android.view.View

/** The pad's presses in a battle: they reach the battle's game view as in a single game. */
class BattleController(gameView: View) : GameController(gameView)
