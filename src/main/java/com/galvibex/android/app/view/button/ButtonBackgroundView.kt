package com.galvibex.android.app.view.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The band behind a dialog's buttons.
 */
class ButtonBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
