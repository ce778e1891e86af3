/*
 * Shows the on-screen gamepad for a game and sends each press and release to a GameController.
 * setData keeps the controller and live data and observes the game state. When the download
 * succeeds, the gamepadId picks a ButtonsContainer layout: EMPTY hides the view, and any other
 * layout makes it visible, sets its height and wires the container to the callback. The layout is
 * inflated at construction, before any observer runs.
 */
package com.galvibex.android.app.view.game

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galvibex.android.app.R
import com.galvibex.android.app.utility.game.GameController
import com.galvibex.android.app.utility.game.GameLiveData
import com.galvibex.android.app.view.Button2D
import com.galvibex.android.app.view.ButtonsContainer
import utils.ResourceUtils

class GameControllersView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Assigned in setData before the callback can reach the container, so no press finds it unset.
     */
    lateinit var gameController: GameController
    lateinit var gameLiveData: GameLiveData
    lateinit var root: View
    var SCREEN_DIMENS = ResourceUtils.getScreenDimensions()

    // Action 0 is a button press, 1 a release
    private val mButton2DCallback = Button2D.Callback { action, buttonName ->
        when (action) {
            // Only 0 and 1 are handled; any other action does nothing.
            0 -> gameController.sendDownEvent(buttonName)
            1 -> gameController.sendUpEvent(buttonName)
        }
    }

    fun setData(viewLifecycleOwner: LifecycleOwner, gameLiveData: GameLiveData, gameController: GameController, gameContentLayout: LinearLayout) {
        this.gameLiveData = gameLiveData
        this.gameController = gameController

        gameLiveData.state.observe(viewLifecycleOwner, Observer {

            // Each later success runs this again with the current game; other states change
            // nothing.
            if (it == GameLiveData.State.DOWNLOADING_GAME_SUCCESS) {

                // Pick the on-screen button layout for the game's gamepad
                val buttonsContainerType: ButtonsContainer.Type = when (gameLiveData.game.gamepadId) {
                    30 -> ButtonsContainer.Type.ONE_BUTTON
                    31 -> ButtonsContainer.Type.TWO_ARROWS
                    37 -> ButtonsContainer.Type.EMPTY
                    41 -> ButtonsContainer.Type.TWO_ARROWS_A
                    42 -> ButtonsContainer.Type.TWO_ARROWS_AB
                    43 -> ButtonsContainer.Type.AB
                    else -> ButtonsContainer.Type.EMPTY
                }

                // Id 37 or an id not in the list leaves no buttons, so the view is removed from
                // the layout.
                if (buttonsContainerType == ButtonsContainer.Type.EMPTY) {
                    visibility = View.GONE
                    return@Observer
                }

                visibility = View.VISIBLE

                // For example, if the content layout is 1500 high and SCREEN_DIMENS[0] is 900, the
                // controls get 600.
                val height: Int = gameContentLayout.height - SCREEN_DIMENS[0]
                findViewById<ButtonsContainer>(R.id.buttonsController).set(buttonsContainerType, height, SCREEN_DIMENS[0], mButton2DCallback)
                // The parent must be a LinearLayout, or the next cast throws ClassCastException.
                layoutParams.height = height
                (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
            }
        })
    }

    init {
        init()
    }

    private fun init() {
        root = inflate(context, R.layout.layout_game_controllers, this)
    }

}
