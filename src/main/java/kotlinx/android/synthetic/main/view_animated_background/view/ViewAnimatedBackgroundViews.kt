// The views of layout view_animated_background by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_animated_background.view

import android.view.View
import android.widget.ImageView
import com.galvibex.android.app.R

val View.animateBackground1: ImageView get() = findViewById<ImageView>(R.id.animateBackground1)!!
val View.animateBackground2: ImageView get() = findViewById<ImageView>(R.id.animateBackground2)!!
