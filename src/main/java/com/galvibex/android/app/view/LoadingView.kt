/*
 * Adds a centred ProgressBar over a loading_overlay background, so the overlay hides whatever lies
 * beneath it for as long as it is visible.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.galvibex.android.app.R

/**
 * Covers a screen's content with a spinner while it loads.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.loading_overlay))
        // WRAP_CONTENT with Gravity.CENTER keeps the spinner at its natural size in the middle of
        // the overlay.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
