// The views of layout view_onboarding_second_dialog by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_onboarding_second_dialog.view

import android.view.View
import android.widget.TextView
import com.galvibex.android.app.R
import com.galvibex.android.app.view.TextViewWithImage

val View.closeBtn: View get() = findViewById<View>(R.id.closeBtn)!!
val View.time: TextView get() = findViewById<TextView>(R.id.time)!!
val View.description: TextViewWithImage get() = findViewById<TextViewWithImage>(R.id.description)!!
val View.collectTickets: TextViewWithImage get() = findViewById<TextViewWithImage>(R.id.collectTickets)!!
