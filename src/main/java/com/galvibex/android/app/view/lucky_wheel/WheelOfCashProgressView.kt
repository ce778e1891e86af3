/*
 * Shows progress through a seven-day streak. setData first puts every day back to a base state,
 * then styles the label of the day equal to actualStreak. After that, for each earlier day, it
 * swaps the label for a reached frame and a check, and it shows the marker frame on the following
 * day. The reset changes visibility only, so a label's text and color, once set, stay on that day
 * after later calls with another streak.
 */
package com.galvibex.android.app.view.lucky_wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvibex.android.app.R

class WheelOfCashProgressView : LinearLayout {

    /**
     * This is the two-argument form used when the view is inflated from XML; the layout is
     * attached to this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_progress_to_wheel_of_cash, this, true)
    }

    /**
     * The whole display is rebuilt from actualStreak alone, and all visibility is overwritten, so
     * calls may come in any order.
     */
    fun setData(actualStreak: Int) {
        // In the base state, only day 1 shows its myDay frame, every day shows its label, and no
        // reached frame or check is visible.
        findViewById<FrameLayout>(R.id.myDay1).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.reachedDay1).visibility = View.GONE
        findViewById<TextView>(R.id.textDay1).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.checkDay1).visibility = View.GONE
        findViewById<FrameLayout>(R.id.myDay2).visibility = View.GONE
        findViewById<FrameLayout>(R.id.reachedDay2).visibility = View.GONE
        findViewById<TextView>(R.id.textDay2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.checkDay2).visibility = View.GONE
        findViewById<FrameLayout>(R.id.myDay3).visibility = View.GONE
        findViewById<FrameLayout>(R.id.reachedDay3).visibility = View.GONE
        findViewById<TextView>(R.id.textDay3).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.checkDay3).visibility = View.GONE
        findViewById<FrameLayout>(R.id.myDay4).visibility = View.GONE
        findViewById<FrameLayout>(R.id.reachedDay4).visibility = View.GONE
        findViewById<TextView>(R.id.textDay4).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.checkDay4).visibility = View.GONE
        findViewById<FrameLayout>(R.id.myDay5).visibility = View.GONE
        findViewById<FrameLayout>(R.id.reachedDay5).visibility = View.GONE
        findViewById<TextView>(R.id.textDay5).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.checkDay5).visibility = View.GONE
        findViewById<FrameLayout>(R.id.myDay6).visibility = View.GONE
        findViewById<FrameLayout>(R.id.reachedDay6).visibility = View.GONE
        findViewById<TextView>(R.id.textDay6).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.checkDay6).visibility = View.GONE
        // Day 7 has no myDay frame; the last step shows reachedDay7 instead.
        findViewById<FrameLayout>(R.id.reachedDay7).visibility = View.GONE
        findViewById<TextView>(R.id.textDay7).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.checkDay7).visibility = View.GONE

        // Only the day equal to actualStreak gets the day label in body_text_3. A streak of 0, a
        // negative one or one above 7 matches no branch and leaves every label as it was.
        when (actualStreak) {
            1 -> {
                findViewById<TextView>(R.id.textDay1).text =
                    context.getString(R.string.text_day_x, 1)
                findViewById<TextView>(R.id.textDay1).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.body_text_3
                    )
                )
            }
            2 -> {
                findViewById<TextView>(R.id.textDay2).text =
                    context.getString(R.string.text_day_x, 2)
                findViewById<TextView>(R.id.textDay2).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.body_text_3
                    )
                )
            }
            3 -> {
                findViewById<TextView>(R.id.textDay3).text =
                    context.getString(R.string.text_day_x, 3)
                findViewById<TextView>(R.id.textDay3).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.body_text_3
                    )
                )
            }
            4 -> {
                findViewById<TextView>(R.id.textDay4).text =
                    context.getString(R.string.text_day_x, 4)
                findViewById<TextView>(R.id.textDay4).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.body_text_3
                    )
                )
            }
            5 -> {
                findViewById<TextView>(R.id.textDay5).text =
                    context.getString(R.string.text_day_x, 5)
                findViewById<TextView>(R.id.textDay5).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.body_text_3
                    )
                )
            }
            6 -> {
                findViewById<TextView>(R.id.textDay6).text =
                    context.getString(R.string.text_day_x, 6)
                findViewById<TextView>(R.id.textDay6).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.body_text_3
                    )
                )
            }
            7 -> {
                findViewById<TextView>(R.id.textDay7).text =
                    context.getString(R.string.text_day_x, 7)
                findViewById<TextView>(R.id.textDay7).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.body_text_3
                    )
                )
            }
        }
        // The checks that follow are cumulative, and every one whose bound is below actualStreak
        // runs. For example, a streak of 3 passes the first two checks. Days 1 and 2 then show a
        // reached frame and a check with their labels hidden. myDay2 and myDay3 are shown, and
        // myDay1 stays visible from the base state. Days 3 to 7 keep their labels.
        if (actualStreak > 1) {

            findViewById<FrameLayout>(R.id.reachedDay1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.checkDay1).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.myDay2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textDay1).visibility = View.GONE

        }
        // Each step hides the label of day n, shows its reached frame and check, and reveals the
        // myDay frame of day n + 1.
        if (actualStreak > 2) {
            findViewById<FrameLayout>(R.id.reachedDay2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.checkDay2).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.myDay3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textDay2).visibility = View.GONE
        }
        if (actualStreak > 3) {
            findViewById<FrameLayout>(R.id.reachedDay3).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.checkDay3).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.myDay4).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textDay3).visibility = View.GONE
        }
        if (actualStreak > 4) {
            findViewById<FrameLayout>(R.id.reachedDay4).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.checkDay4).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.myDay5).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textDay4).visibility = View.GONE
        }
        if (actualStreak > 5) {
            findViewById<FrameLayout>(R.id.reachedDay5).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.checkDay5).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.myDay6).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textDay5).visibility = View.GONE
        }
        // Every streak above 7 passes this last check too. It therefore ends with the same
        // visibility as a streak of 7, but the when block leaves day 7's label untouched.
        if (actualStreak > 6) {
            findViewById<FrameLayout>(R.id.reachedDay6).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.checkDay6).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.reachedDay7).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textDay6).visibility = View.GONE
        }
    }
}
