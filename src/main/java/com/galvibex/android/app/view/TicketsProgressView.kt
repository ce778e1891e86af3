package com.galvibex.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.galvibex.android.app.utility.PrefsUtils

/**
 * A bar of the user's tickets ("pref_user_tickets") toward a number of tickets, full once the user holds them.
 */
class TicketsProgressView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setData(ticketsCount: Int) {
        max = ticketsCount
        progress = minOf(PrefsUtils.getInt("pref_user_tickets"), ticketsCount)
    }
}
