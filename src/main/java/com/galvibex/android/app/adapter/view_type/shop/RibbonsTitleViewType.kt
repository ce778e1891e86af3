/*
 * Binds a section title row: the title text, plus an info button that is shown only when
 * showsNoAdsInfo is true and whose taps go to the callback.
 */
package com.galvibex.android.app.adapter.view_type.shop

import android.view.View
import android.widget.TextView
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.view_type.ViewType

/**
 * The title of a shop section. The no-ads section's title has an info button.
 */
class RibbonsTitleViewType(title: String, private val showsNoAdsInfo: Boolean, private val callback: Callback) : ViewType<String>(title) {

    interface Callback {
        fun showNoAdsInfo()
    }

    override fun layoutId(): Int = R.layout.layout_ribbons_title_row

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title)!!.text = data
        val info = view.findViewById<View>(R.id.infoBtn)!!
        info.visibility = if (showsNoAdsInfo) View.VISIBLE else View.GONE
        // The listener is set in every bind, but a GONE button takes no taps, so only flagged rows
        // reach showNoAdsInfo.
        info.setOnClickListener { callback.showNoAdsInfo() }
    }
}
