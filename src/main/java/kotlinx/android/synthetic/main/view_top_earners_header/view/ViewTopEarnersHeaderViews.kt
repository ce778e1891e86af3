// The views of layout view_top_earners_header by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_top_earners_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galvibex.android.app.R

/**
 * Five families numbered 1 to 3 (layout, avatar, name, money, rank) with no indexed access, so
 * filling them by number means naming each property for each number.
 */
val View.layout1: LinearLayout get() = findViewById<LinearLayout>(R.id.layout1)!!
val View.layout2: LinearLayout get() = findViewById<LinearLayout>(R.id.layout2)!!
val View.layout3: LinearLayout get() = findViewById<LinearLayout>(R.id.layout3)!!
/**
 * Each read searches under the header view again, and !! throws NullPointerException if that view
 * was inflated from a layout without the id.
 */
val View.avatar1: ImageView get() = findViewById<ImageView>(R.id.avatar1)!!
val View.avatar2: ImageView get() = findViewById<ImageView>(R.id.avatar2)!!
val View.avatar3: ImageView get() = findViewById<ImageView>(R.id.avatar3)!!
val View.name1: TextView get() = findViewById<TextView>(R.id.name1)!!
val View.name2: TextView get() = findViewById<TextView>(R.id.name2)!!
val View.name3: TextView get() = findViewById<TextView>(R.id.name3)!!
/**
 * Plain TextViews; any number or money formatting is up to the caller.
 */
val View.money1: TextView get() = findViewById<TextView>(R.id.money1)!!
val View.money2: TextView get() = findViewById<TextView>(R.id.money2)!!
val View.money3: TextView get() = findViewById<TextView>(R.id.money3)!!
val View.rank1: TextView get() = findViewById<TextView>(R.id.rank1)!!
val View.rank2: TextView get() = findViewById<TextView>(R.id.rank2)!!
val View.rank3: TextView get() = findViewById<TextView>(R.id.rank3)!!
