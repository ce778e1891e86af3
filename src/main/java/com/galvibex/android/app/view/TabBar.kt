package com.galvibex.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.utility.PrefsUtils

/**
 * The home's tab bar. Its tabs stand in the order of the home's pages, so a tab's position is its
 * page's; a tap selects the tab and is passed on to the callback.
 */
class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface Callback {
        fun onTabSelected(position: Int)
    }

    val PLAY = 0
    val SHOP = 1

    /** The tab bar's views, as inflated from view_tab_bar. */
    var binding: View? = null
        private set

    private val tabs: List<View>

    private var callback: Callback? = null

    init {
        binding = LayoutInflater.from(context).inflate(R.layout.view_tab_bar, this, true)
        tabs = listOf(findViewById<View>(R.id.tabPlay)!!, findViewById<View>(R.id.tabShop)!!)
        tabs.forEachIndexed { position, tab ->
            tab.setOnClickListener {
                setTabSelected(position)
                callback?.onTabSelected(position)
            }
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setTabSelected(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }

    /**
     * Shows the Play tab's widget while one of the features that the geo-block status decides on
     * is open.
     */
    fun setWidgets(binding: View) {
        val open = listOf("contest", "lotto", "daily_leaderboard", "wof", "raffle")
                .any { PrefsUtils.getBoolean("geo_block_status_${it}_enabled") }
        binding.findViewById<View>(R.id.playWidget)!!.visibility = if (open) View.VISIBLE else View.GONE
    }
}
