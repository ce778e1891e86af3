package com.galvibex.android.app.adapter.view_type

import android.view.View
import androidx.annotation.LayoutRes

/**
 * One row of a ViewTypeAdapter's list: the data it shows, the layout it shows it in (which is also
 * its view type) and how it fills that layout's view.
 */
abstract class ViewType<T>(val data: T) {

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun bind(view: View)
}
