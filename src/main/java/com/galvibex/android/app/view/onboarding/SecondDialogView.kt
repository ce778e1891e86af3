/*
 * Shows the second onboarding dialog, whose close button advances onboarding through the callback.
 * setData also fills the time label, description and collect-tickets text. These use fixed values
 * rather than anything passed in.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import callback.OnboardingFragmentCallback
import utils.ResourceUtils
import kotlinx.android.synthetic.main.view_onboarding_second_dialog.view.*

class SecondDialogView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.view_onboarding_second_dialog, this, true)
    }

    fun setData(callback : OnboardingFragmentCallback) {



        closeBtn.setOnTouchListener(PressEffectListener(closeBtn, PressEffectListener.Type.BUTTON))
        closeBtn.setOnClickListener {
            callback.moveToNext()
        }

        var gameTimeLeftText = context.getString(R.string.text_ends_in)
        // The remaining time is a constant suffix appended to the localized prefix. It is not
        // computed.
        gameTimeLeftText = "$gameTimeLeftText 2d 17h 15m"
        time.text = gameTimeLeftText

        // 5000 is formatted with ResourceUtils.formatNumber and inserted into the localized
        // template.
        description.setText(context.getString(R.string.collect_at_least_x_to_enter_the_draw,  ResourceUtils.formatNumber(5000)), null)

        // null is cast to Bitmap? so overload resolution picks the setText variant that takes a
        // Bitmap.
        collectTickets.setText(context.getString(R.string.text_collect_tickets), null as Bitmap?)
    }

}
