// The views of layout view_achievements by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_achievements.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R

val View.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
