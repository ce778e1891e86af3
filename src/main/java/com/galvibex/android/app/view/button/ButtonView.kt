/*
 * Keeps the text from app:buttonText, so changeState can put it back after a loading state has
 * replaced it. The button is centred, clickable and focusable, using the bg_button_view background
 * and the button_view_text colour list.
 */
package com.galvibex.android.app.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galvibex.android.app.R

/**
 * The app's button: its text comes from app:buttonText, and changeState switches it between
 * usable, disabled and loading (disabled, showing the loading text).
 */
class ButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private val buttonText: CharSequence?

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ButtonView)
        buttonText = attributes.getText(R.styleable.ButtonView_buttonText)
        attributes.recycle()
        text = buttonText
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.bg_button_view)
        setTextColor(ContextCompat.getColorStateList(context, R.color.button_view_text))
    }

    /**
     * The button is enabled only in DEFAULT. DISABLED keeps the original text, while LOADING is
     * also disabled but shows the text_loading string; any later state restores buttonText, which
     * may be null if the attribute was not set.
     */
    fun changeState(state: State) {
        isEnabled = state == State.DEFAULT
        text = if (state == State.LOADING) context.getString(R.string.text_loading) else buttonText
    }

    companion object {
        enum class State { DEFAULT, DISABLED, LOADING }
    }
}
