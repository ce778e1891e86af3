/*
 * Shows the first onboarding dialog. setData writes the ticket count into the reward text and
 * wires the claim button. One click asks the callback to play the reward animation from the ticket
 * image and, 3 s later, to advance onboarding. The start point comes from getTicketPosition, which
 * reads the image's window position and measured size. It is meaningful only once the view has
 * been laid out.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import callback.OnboardingFragmentCallback
import utils.ResourceUtils
import kotlinx.android.synthetic.main.view_onboarding_first_dialog.view.*

class FirstDialogView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.view_onboarding_first_dialog, this, true)
    }

    // Returns the ticket image's centre in window coordinates, shifted up by 45% of the screen
    // height. For example, an image at (100, 1200) sized 80x80 on a 2000-tall screen gives (140,
    // 1240 - 900) = (140, 340).
    private fun getTicketPosition() : IntArray{
        val location = IntArray(2)

        ticketReferralRewardImage.getLocationInWindow(location)

        location[0] += ticketReferralRewardImage.measuredWidth / 2
        location[1] += ticketReferralRewardImage.measuredHeight/2
        location[1] -= (ResourceUtils.getScreenHeight() * 0.45).toInt()

        return  location
    }

    fun setData(ticketsCount : Int, callback : OnboardingFragmentCallback) {

        reward.text = ticketsCount.toString()

        claimBtn.setOnTouchListener(PressEffectListener(claimBtn, PressEffectListener.Type.BUTTON))
        // The click lambda captures this local flag. Calling setData again installs a new listener
        // with a fresh flag.
        var claimed = false
        claimBtn.setOnClickListener {
            if (claimed) return@setOnClickListener
            claimed = true
            callback.showRewardAnimation(getTicketPosition())
            // moveToNext runs 3 s after the click, so the reward animation has time to play. Only
            // the first click schedules the call.
            Handler().postDelayed({
                callback.moveToNext()
            }, 3000)
        }
    }

}
