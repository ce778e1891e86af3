/*
 * Shows one day of the spin streak. setData writes the spin multiplier and the day label, then
 * styles the day as reached (green, with a check) or upcoming (blue, no check). It also shows a
 * marker when the day is the user's current one.
 */
package com.galvibex.android.app.view.lucky_wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvibex.android.app.R
import com.galvibex.android.app.model.SpinDailyReward
import com.galvibex.android.app.model.StreakSpinInfo

class DayStreakView(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_day_streak, this, true)
    }

    private fun setReached() {
        findViewById<ImageView>(R.id.checkIcon).visibility = View.VISIBLE
        findViewById<TextView>(R.id.day).setBackgroundResource(R.drawable.shape_grass_green_16dp)
        findViewById<TextView>(R.id.streak).setTextColor(ContextCompat.getColor(context, R.color.grass_green))
    }

    /**
     * Each state sets all three widgets, so a view that is bound again switches cleanly between
     * reached and upcoming.
     */
    private fun setUpcoming(streakSpinInfo: StreakSpinInfo, myDay: Int, spinDailyReward: SpinDailyReward?) {
        findViewById<ImageView>(R.id.checkIcon).visibility = View.GONE
        findViewById<TextView>(R.id.day).setBackgroundResource(R.drawable.shape_medium_blue_16dp)
        findViewById<TextView>(R.id.streak).setTextColor(ContextCompat.getColor(context, R.color.medium_blue))
    }

    fun setData(streakSpinInfo: StreakSpinInfo, spinDailyReward: SpinDailyReward?, myDay: Int) {
        findViewById<TextView>(R.id.streak).text = "x${streakSpinInfo.spinsCountAvailable}"
        findViewById<TextView>(R.id.day).text = context.getString(R.string.text_day_x, streakSpinInfo.streakDay)
        // The comparison is strict, so the current day is styled as upcoming; with myDay 3, streak
        // day 2 is reached, while streak day 3 stays blue but gets the actualDay marker.
        if (myDay > streakSpinInfo.streakDay) {
            setReached()
        } else {
            setUpcoming(streakSpinInfo, myDay, spinDailyReward)
        }
        if (myDay == streakSpinInfo.streakDay) {
            findViewById<ImageView>(R.id.actualDay).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.actualDay).visibility = View.GONE
        }
    }
}
