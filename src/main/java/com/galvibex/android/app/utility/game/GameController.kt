package com.galvibex.android.app.utility.game

import android.view.KeyEvent
import android.view.View

/**
 * Hands the on-screen pad's presses to the game being played: each pad button reaches the game's
 * view as the key that a keyboard or game pad would send (arrows, A, B, and space for the single
 * button), pressed on "down" and released on "up".
 */
open class GameController(private val gameView: View) {

    fun sendDownEvent(buttonName: String) {
        send(KeyEvent.ACTION_DOWN, buttonName)
    }

    fun sendUpEvent(buttonName: String) {
        send(KeyEvent.ACTION_UP, buttonName)
    }

    private fun send(action: Int, buttonName: String) {
        val keyCode = when (buttonName) {
            "left" -> KeyEvent.KEYCODE_DPAD_LEFT
            "right" -> KeyEvent.KEYCODE_DPAD_RIGHT
            "up" -> KeyEvent.KEYCODE_DPAD_UP
            "down" -> KeyEvent.KEYCODE_DPAD_DOWN
            "A" -> KeyEvent.KEYCODE_A
            "B" -> KeyEvent.KEYCODE_B
            "button" -> KeyEvent.KEYCODE_SPACE
            else -> return
        }
        gameView.dispatchKeyEvent(KeyEvent(action, keyCode))
    }
}
