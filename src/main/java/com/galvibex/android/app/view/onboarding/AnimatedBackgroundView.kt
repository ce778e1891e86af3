/*
 * Inflates a layout with two background views and starts a rotation on each as soon as the view is
 * constructed. Each view gets its own animation, loaded from a separate resource.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.galvibex.android.app.R
import kotlinx.android.synthetic.main.view_animated_background.view.*

class AnimatedBackgroundView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        // attachToRoot is true, so the layout's children become children of this FrameLayout. The
        // synthetic lookups in setWidgets resolve only after this call.
        LayoutInflater.from(context).inflate(R.layout.view_animated_background, this, true)

        setWidgets()
    }

    private fun setWidgets(){
        // Each view gets its own Animation instance. The variable is reused only as a holder
        // between the two loads.
        var rotateAnimation  = AnimationUtils.loadAnimation(context, R.anim.anim_rotate)

        animateBackground1.startAnimation(rotateAnimation)

        rotateAnimation  = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_reverse)

        animateBackground2.startAnimation(rotateAnimation)
    }

}
