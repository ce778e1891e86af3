// The views of layout activity_login by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.R

/**
 * Other layouts' packages define the same names (email, backBtn); the import picks which one you
 * get, and its lookup searches whatever content the activity holds, failing at !! if the id is
 * absent.
 */
val Activity.email: EditText get() = findViewById<EditText>(R.id.email)!!
val Activity.password: EditText get() = findViewById<EditText>(R.id.password)!!
val Activity.emailLabel: TextView get() = findViewById<TextView>(R.id.emailLabel)!!
val Activity.passwordLabel: TextView get() = findViewById<TextView>(R.id.passwordLabel)!!
val Activity.btnLogin: ButtonView get() = findViewById<ButtonView>(R.id.btnLogin)!!
/**
 * A plain View, so only View's own members are reachable without a cast.
 */
val Activity.btnForgotPassword: View get() = findViewById<View>(R.id.btnForgotPassword)!!
val Activity.backBtn: View get() = findViewById<View>(R.id.backBtn)!!
