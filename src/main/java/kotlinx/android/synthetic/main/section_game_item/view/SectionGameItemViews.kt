// The views of layout section_game_item by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.section_game_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvibex.android.app.R

/**
 * On a View, findViewById searches that view and its descendants, so call these on the inflated
 * row's root; each read searches again, and !! throws when the row lacks the id.
 */
val View.name: TextView get() = findViewById<TextView>(R.id.name)!!
val View.gameImage: ImageView get() = findViewById<ImageView>(R.id.gameImage)!!
val View.gamePlays: TextView get() = findViewById<TextView>(R.id.gamePlays)!!
val View.gameplaysLayout: View get() = findViewById<View>(R.id.gameplaysLayout)!!
val View.gameTagsLayout: View get() = findViewById<View>(R.id.gameTagsLayout)!!
val View.layout_new_game: View get() = findViewById<View>(R.id.layout_new_game)!!
val View.layout_updated_game: View get() = findViewById<View>(R.id.layout_updated_game)!!
