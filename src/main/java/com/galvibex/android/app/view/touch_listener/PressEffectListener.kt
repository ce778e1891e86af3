package com.galvibex.android.app.view.touch_listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Shows a press on a view while it is touched: a BUTTON shrinks a little, a BUTTON_SOLID dims.
 * The touch is not consumed, so the view's click still runs.
 */
class PressEffectListener(private val view: View, private val type: Type) : View.OnTouchListener {

    enum class Type { BUTTON, BUTTON_SOLID }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> press(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> press(false)
        }
        return false
    }

    private fun press(pressed: Boolean) {
        when (type) {
            Type.BUTTON -> {
                val scale = if (pressed) 0.95f else 1f
                view.scaleX = scale
                view.scaleY = scale
            }
            Type.BUTTON_SOLID -> view.alpha = if (pressed) 0.6f else 1f
        }
    }
}
