/*
 * Shows the fixed seventh day of the spin streak. The day label is set once at construction, and
 * setData only raises the card when the user's day equals the streak day.
 */
package com.galvibex.android.app.view.lucky_wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.galvibex.android.app.R
import com.galvibex.android.app.model.SpinDailyReward
import com.galvibex.android.app.model.StreakSpinInfo
import com.galvibex.android.app.utility.Utility

class Day7StreakView(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_day_7_streak, this, true)
        setWidgets()
    }

    fun setData(streakSpinInfo: StreakSpinInfo, spinDailyReward: SpinDailyReward?, myDay: Int) {
        // Only myDay and streakDay are read: the card gets 8 dp of elevation on a match and none
        // otherwise.
        findViewById<CardView>(R.id.cardLayout).cardElevation = Utility.dpToPx(if (myDay == streakSpinInfo.streakDay) 8 else 0).toFloat()
    }

    fun setWidgets() {
        findViewById<TextView>(R.id.day).text = context.getString(R.string.text_day_x, 7)
    }
}
