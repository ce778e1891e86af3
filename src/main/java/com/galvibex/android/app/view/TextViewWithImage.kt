/*
 * Lays out a TextView followed by an ImageView in a centred row. setText updates both together,
 * hiding the image whenever no bitmap is given.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text with an image after it (a currency icon, say); without an image only the text shows.
 */
class TextViewWithImage(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The inner TextView is built from the layout's own attributes, so text styling written on
     * this view in XML applies to it.
     */
    private val textView = TextView(context, attrs)
    private val imageView = ImageView(context)

    init {
        gravity = Gravity.CENTER
        // Those attributes include android:id, so it is cleared here; without this the inner view
        // would share the outer view's id.
        textView.id = View.NO_ID
        addView(textView)
        addView(imageView)
        imageView.visibility = View.GONE
    }

    fun setText(text: CharSequence, image: Bitmap? = null) {
        textView.text = text
        imageView.setImageBitmap(image)
        imageView.visibility = if (image == null) View.GONE else View.VISIBLE
    }

    fun getText(): CharSequence = textView.text
}
