/*
 * Inflates view_contest_info_row and fills it from a single minimal ticket count. setData passes
 * the count to the progress view and inserts it into the contest description text.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galvibex.android.app.R
import utils.ResourceUtils
import kotlinx.android.synthetic.main.view_contest_info_row.view.*

class ContestInfoRowView : LinearLayout {

    interface Callback {
        fun keepPlaying()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(context).inflate(R.layout.view_contest_info_row, this, true)
    }

    fun setData(minimalTicketsCount: Int){
        progressView.setData(minimalTicketsCount)
        // The count is formatted by ResourceUtils.formatNumber before it fills the string's
        // placeholder.
        description.text = context.getString(R.string.text_contest_description_new, ResourceUtils.formatNumber(minimalTicketsCount))
    }

}
