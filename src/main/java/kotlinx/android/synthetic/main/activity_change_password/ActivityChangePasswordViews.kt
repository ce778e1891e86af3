// The views of layout activity_change_password by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.R

/**
 * Each read runs a new findViewById on the activity's current content, and !! throws
 * NullPointerException when no view has that id, so read these only after this layout is set.
 */
val Activity.oldPassword: EditText get() = findViewById<EditText>(R.id.oldPassword)!!
val Activity.newPassword: EditText get() = findViewById<EditText>(R.id.newPassword)!!
val Activity.oldPasswordLabel: TextView get() = findViewById<TextView>(R.id.oldPasswordLabel)!!
val Activity.newPasswordLabel: TextView get() = findViewById<TextView>(R.id.newPasswordLabel)!!
/**
 * ButtonView here; a view of another class under this id fails the cast at runtime.
 */
val Activity.btnChangePassword: ButtonView get() = findViewById<ButtonView>(R.id.btnChangePassword)!!
val Activity.backBtn: View get() = findViewById<View>(R.id.backBtn)!!
