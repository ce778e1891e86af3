package viewholder

import android.view.View

/**
 * Holds a row's view, whose child views are then found through it (containerView.name, ...).
 */
open class BaseViewHolder(val containerView: View)
