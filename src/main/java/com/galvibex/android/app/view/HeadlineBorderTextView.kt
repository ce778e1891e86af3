/*
 * Draws the text twice: first as a black stroked outline, then the normal fill on top of it. Until
 * setBorder gives a positive width, only the normal text is drawn.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A headline with a dark border around its letters, the border's width (in dp) set by setBorder.
 */
class HeadlineBorderTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var border = 0f

    fun setBorder(border: Float) {
        this.border = border
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (border > 0 && layout != null) {
            val fillColor = paint.color
            paint.style = Paint.Style.STROKE
            // The stroke is centred on each glyph's outline, so half of it falls inside the
            // letters and is covered by the fill drawn afterwards. Doubling the width keeps the
            // visible outer border at the dp value: a border of 2 on a density of 3 gives a 12px
            // stroke, 6px of which shows outside.
            paint.strokeWidth = border * resources.displayMetrics.density * 2
            paint.color = Color.BLACK
            canvas.save()
            canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
            layout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
            paint.color = fillColor
        }
        super.onDraw(canvas)
    }
}
