/*
 * Shows the on-screen gamepad for a battle and sends its button presses and releases to a
 * BattleController. setData stores the controller and live data, then observes the battle state.
 * On DOWNLOADING_GAME_SUCCESS it maps the game's gamepadId to a ButtonsContainer layout, then
 * either hides the view or sizes it and passes the callback to the container. The init block
 * inflates the layout first, so the lookup in the observer finds the container.
 */
package com.galvibex.android.app.view.battle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galvibex.android.app.R
import com.galvibex.android.app.utility.game.BattleController
import com.galvibex.android.app.utility.game.GameLiveData
import com.galvibex.android.app.view.Button2D
import com.galvibex.android.app.view.ButtonsContainer
import utils.ResourceUtils
import livedata.BattleLiveData

class BattleControllersView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set only in setData, and the callback is passed out only after that, so it is initialised
     * before any press arrives.
     */
    lateinit var battleController: BattleController
    lateinit var battleLiveData: BattleLiveData
    lateinit var root: View
    var SCREEN_DIMENS = ResourceUtils.getScreenDimensions()

    // Action 0 is a button press, 1 a release
    private val mButton2DCallback = Button2D.Callback { action, buttonName ->
        when (action) {
            0 -> {
                battleController.sendDownEvent(buttonName)
            }
            1 -> {
                battleController.sendUpEvent(buttonName)
            }
        }
    }

    fun setData(viewLifecycleOwner: LifecycleOwner, battleLiveData: BattleLiveData, battleController: BattleController, gameContentLayout: LinearLayout) {
        this.battleLiveData = battleLiveData
        this.battleController = battleController

        battleLiveData.state.observe(viewLifecycleOwner, Observer {

            // Other states leave the view as it was; a later success reads the game again.
            if (it == GameLiveData.State.DOWNLOADING_GAME_SUCCESS) {

                // Pick the on-screen button layout for the game's gamepad
                val buttonsContainerType: ButtonsContainer.Type = when (battleLiveData.game.gamepadId) {
                    30 -> ButtonsContainer.Type.ONE_BUTTON
                    31 -> ButtonsContainer.Type.TWO_ARROWS
                    37 -> ButtonsContainer.Type.EMPTY
                    41 -> ButtonsContainer.Type.TWO_ARROWS_A
                    42 -> ButtonsContainer.Type.TWO_ARROWS_AB
                    43 -> ButtonsContainer.Type.AB
                    else -> ButtonsContainer.Type.EMPTY
                }

                // Id 37 and any unlisted id end here, and GONE takes the view out of the layout.
                if (buttonsContainerType == ButtonsContainer.Type.EMPTY) {
                    visibility = View.GONE
                    return@Observer
                }

                visibility = View.VISIBLE

                // For example, a content height of 1800 minus a first SCREEN_DIMENS entry of 1080
                // gives 720.
                val height: Int = gameContentLayout.height - SCREEN_DIMENS[0]
                findViewById<ButtonsContainer>(R.id.buttonsController).set(buttonsContainerType, height, SCREEN_DIMENS[0], mButton2DCallback)
                // The cast below throws ClassCastException unless the parent is a LinearLayout.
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
