/*
 * Reads the title text from the view's XML attributes, then shows it centred, bold and at 20sp,
 * whatever text styling the layout gives.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.galvibex.android.app.R

/**
 * A dialog's title, its text from app:titleText.
 */
class DialogTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        // The attribute array is recycled right after the text is read; app:titleText absent
        // leaves the text null, so the view shows nothing.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DialogTitleView)
        text = attributes.getText(R.styleable.DialogTitleView_titleText)
        attributes.recycle()
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
        textSize = 20f
    }
}
