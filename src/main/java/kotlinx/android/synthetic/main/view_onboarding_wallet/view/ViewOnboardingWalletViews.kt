// The views of layout view_onboarding_wallet by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_onboarding_wallet.view

import android.view.View
import android.widget.TextView
import com.galvibex.android.app.R
import com.galvibex.android.app.view.TextViewWithImage

val View.title: TextViewWithImage get() = findViewById<TextViewWithImage>(R.id.title)!!
val View.okBtn: View get() = findViewById<View>(R.id.okBtn)!!
val View.cash: TextView get() = findViewById<TextView>(R.id.cash)!!
