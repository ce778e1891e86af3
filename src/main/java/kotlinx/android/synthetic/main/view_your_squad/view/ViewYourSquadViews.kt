// The views of layout view_your_squad by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_your_squad.view

import android.view.View
import android.widget.TextView
import com.galvibex.android.app.R

val View.cashReward: TextView get() = findViewById<TextView>(R.id.cashReward)!!
val View.ticketsReward: TextView get() = findViewById<TextView>(R.id.ticketsReward)!!
val View.invite: View get() = findViewById<View>(R.id.invite)!!
val View.description: TextView get() = findViewById<TextView>(R.id.description)!!
