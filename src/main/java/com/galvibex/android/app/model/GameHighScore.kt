/*
 * Pairs a NewGame with a score value, and both can be changed.
 */
package com.galvibex.android.app.model

class GameHighScore(var game: NewGame,
                    var score: Int)
