/*
 * Holds only the inflated wheel layout. root ends up referring to this view, because View.inflate
 * returns the parent it attaches to.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galvibex.android.app.R

class OnboardingWheelView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    lateinit var root: View
    private fun init() {
        root = View.inflate(context, R.layout.layout_onboarding_wheel, this)
    }
}
