// The views of layout activity_with_fragment by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.activity_with_fragment

import android.app.Activity
import android.widget.FrameLayout
import com.galvibex.android.app.R

val Activity.container: FrameLayout get() = findViewById<FrameLayout>(R.id.container)!!
