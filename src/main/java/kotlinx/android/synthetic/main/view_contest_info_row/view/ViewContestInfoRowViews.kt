// The views of layout view_contest_info_row by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_contest_info_row.view

import android.view.View
import android.widget.TextView
import com.galvibex.android.app.R
import com.galvibex.android.app.view.TicketsProgressView

val View.progressView: TicketsProgressView get() = findViewById<TicketsProgressView>(R.id.progressView)!!
val View.description: TextView get() = findViewById<TextView>(R.id.description)!!
