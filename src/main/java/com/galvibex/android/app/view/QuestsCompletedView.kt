/*
 * Shows the screen after a quest set is done: up to three quest images, then either an unlock
 * offer with a doubled ticket reward or, with no ad, check marks, a no-new-quests message and an
 * HH:MM:SS countdown. Construction inflates the layout and wires the unlock button, and setData
 * fills the view and may start the countdown. The countdown's end is kept on the elapsedRealtime
 * clock, so detaching cancels the timer and reattaching restarts it for the time left. Unlock taps
 * go out through the owner's Callback.
 */
package com.galvibex.android.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Quest
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import utils.ImageUtils
import utils.ResourceUtils
import kotlinx.android.synthetic.main.view_quests_completed.view.*
import com.galvibex.android.app.firebase.RemoteConfig
import java.util.Locale

class QuestsCompletedView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quests_completed, this, true)
        // setWidget must not set timer, timerEndAt or callback, because their initializers are
        // declared below this block and run after it.
        setWidget()
    }

    private var timer: CountDownTimer? = null
    /**
     * End of the countdown as an elapsedRealtime instant, which is unaffected by wall-clock
     * changes; it stays 0 until a timer starts.
     */
    private var timerEndAt = 0L

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Example: a 60,000 ms timer started at 1,000,000 and reattached at 1,045,000 leaves
        // 15,000 ms. If no timer ever started, timerEndAt is 0, remaining is negative and nothing
        // restarts.
        val remaining = timerEndAt - SystemClock.elapsedRealtime()
        if (timer == null && remaining > 0) {
            startTimer(remaining, nextMissionsTime)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops ticks writing to a detached view, and nulling lets onAttachedToWindow
        // restart it.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    private fun startTimer(timeToEnd: Long, textView: TextView) {
        // Ticks every second. Each call replaces the previous timer, which is cancelled first.
        timer?.cancel()
        timerEndAt = SystemClock.elapsedRealtime() + timeToEnd
        timer = object : CountDownTimer(timeToEnd, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,723,000 ms gives 3 s, 62 % 60 = 2 min and 1 h, shown as 01:02:03;
                // hours wrap at 24.
                val sec = (millisUntilFinished / 1000).toInt() % 60
                val min = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
                val hour = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toInt()

                val time = String.format(Locale.ENGLISH,"%02d:%02d:%02d", hour, min, sec)

                textView.text = time
            }

            override fun onFinish() {

            }
        }.start()
    }

    fun setData(quests: ArrayList<Quest>, adAvailable: Boolean, ticketRewardForCompleteQuestSet: Int) {

        var sumTicketRewards = 0

        for (quest in quests) {
            sumTicketRewards += quest.ticketReward
        }

        // Example: rewards of 10, 20 and 30 with a set bonus of 40 give (60 + 40) * 2 = 200.
        val nextMissionsReward = (sumTicketRewards + ticketRewardForCompleteQuestSet) * 2

        // Images match quests by position; when there are fewer than three quests, the later image
        // views are left as they were.
        if (quests.size > 0) {
            ImageUtils.loadImage(image1, quests[0].imageUrl, R.drawable.ic_game_placeholder)
        }

        if (quests.size > 1) {
            ImageUtils.loadImage(image2, quests[1].imageUrl, R.drawable.ic_game_placeholder)
        }

        if (quests.size > 2) {
            ImageUtils.loadImage(image3, quests[2].imageUrl, R.drawable.ic_game_placeholder)
        }

        if (adAvailable) {

            check1.visibility = GONE
            check2.visibility = GONE
            check3.visibility = GONE

            title.setText(context.getString(R.string.text_unlock_now_and_win_up_to_x_tickets, nextMissionsReward), null as Bitmap?)

            noNewQuestDescription.visibility = GONE
            unlockBtn.visibility = VISIBLE
            nextMissionsTime.visibility = GONE

        } else {
            title.setText(context.getString(R.string.title_quest_completed_no_new_quests))
            noNewQuestDescription.visibility = VISIBLE

            // Check marks are only ever made visible in this branch, never hidden.
            if (quests.size > 0) {
                check1.visibility = VISIBLE
            }

            if (quests.size > 1) {
                check2.visibility = VISIBLE
            }

            if (quests.size > 2) {
                check3.visibility = VISIBLE
            }

            unlockBtn.visibility = GONE
            nextMissionsTime.visibility = VISIBLE

            // The countdown runs from the first quest's timeToEndInMillis.
            startTimer(quests[0].timeToEndInMillis, nextMissionsTime)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setWidget() {

        unlockBtn.setOnTouchListener(PressEffectListener(unlockBtn, PressEffectListener.Type.BUTTON))

        unlockBtn.setOnClickListener {
            // If no callback is set, the tap does nothing.
            callback?.buyNewQuestsForGems()
        }

        // extra_quest_set_unlock_price_in_gems
        val gemsPriceValue = RemoteConfig.getInt("extra_quest_set_unlock_price_in_gems", 1)

        // A price of 0 hides the gem price and icon and shows the plain unlock text. The value is
        // read once, at construction.
        if (gemsPriceValue != 0) {
            gemsPrice.text = ResourceUtils.formatNumber(gemsPriceValue)
            gemsPrice.visibility = VISIBLE
            gemsIcon.visibility = VISIBLE
            unlockText.text = context.getString(R.string.text_unlock_for)
        } else {
            gemsPrice.visibility = GONE
            gemsIcon.visibility = GONE
            unlockText.text = context.getString(R.string.text_unlock)
        }
    }

    var callback: Callback? = null

    interface Callback {
        fun buyNewQuestsForGems()
    }
}
