/*
 * One segment of the lucky wheel, showing a prize text and an icon, rotated to its place on the
 * wheel.
 */
package com.galvibex.android.app.view.lucky_wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.view.HeadlineBorderTextView

class OneSpotView: LinearLayout {

    var isSmall = false
    var itemsCount = 0

    constructor(context: Context) : super(context)

    /**
     * Only this constructor calls init, and setData looks up the views that init inflates.
     */
    constructor(context: Context, isSmall: Boolean, itemsCount: Int) : super(context) {
        this.isSmall = isSmall
        this.itemsCount = itemsCount
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun init() {
        // isSmall picks the layout and the border width (0.19 small, 0.85 normal), so it must be
        // set before init runs.
        LayoutInflater.from(context).inflate(if (isSmall) R.layout.view_wheel_one_spot_small else R.layout.view_wheel_one_spot, this, true)
        findViewById<HeadlineBorderTextView>(R.id.prize).setBorder(if (!isSmall) 0.85f else 0.19f)
    }

    fun setData(luckyItem: LuckyItem, angle: Float) {
        findViewById<HeadlineBorderTextView>(R.id.prize).text = luckyItem.topText
        findViewById<ImageView>(R.id.image).setImageResource(luckyItem.icon)
        // Rotates the whole segment, text and icon together, to its angle on the wheel.
        this.rotation = angle
    }
}
