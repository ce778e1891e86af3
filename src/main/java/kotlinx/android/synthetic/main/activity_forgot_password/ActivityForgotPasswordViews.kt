// The views of layout activity_forgot_password by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.activity_forgot_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.R

val Activity.email: EditText get() = findViewById<EditText>(R.id.email)!!
val Activity.emailLabel: TextView get() = findViewById<TextView>(R.id.emailLabel)!!
val Activity.btnReset: ButtonView get() = findViewById<ButtonView>(R.id.btnReset)!!
val Activity.backBtn: View get() = findViewById<View>(R.id.backBtn)!!
