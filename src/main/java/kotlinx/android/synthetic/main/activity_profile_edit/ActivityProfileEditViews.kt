// The views of layout activity_profile_edit by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.activity_profile_edit

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.R

/**
 * Every property here searches the activity's views afresh on each read, so code that touches one
 * many times repeats that search each time.
 */
val Activity.avatar: ImageView get() = findViewById<ImageView>(R.id.avatar)!!
val Activity.addPhoto: View get() = findViewById<View>(R.id.addPhoto)!!
val Activity.name: EditText get() = findViewById<EditText>(R.id.name)!!
val Activity.surname: EditText get() = findViewById<EditText>(R.id.surname)!!
val Activity.nickname: EditText get() = findViewById<EditText>(R.id.nickname)!!
val Activity.nameLabel: TextView get() = findViewById<TextView>(R.id.nameLabel)!!
val Activity.surnameLabel: TextView get() = findViewById<TextView>(R.id.surnameLabel)!!
val Activity.nicknameLabel: TextView get() = findViewById<TextView>(R.id.nicknameLabel)!!
val Activity.nameHeader: TextView get() = findViewById<TextView>(R.id.nameHeader)!!
val Activity.nicknameHeader: TextView get() = findViewById<TextView>(R.id.nicknameHeader)!!
val Activity.emailLayout: View get() = findViewById<View>(R.id.emailLayout)!!
/**
 * A TextView here, unlike the EditText of the login and forgot-password packages; all read
 * R.id.email, so importing the wrong one compiles but can fail with ClassCastException at runtime.
 */
val Activity.email: TextView get() = findViewById<TextView>(R.id.email)!!
val Activity.save: ButtonView get() = findViewById<ButtonView>(R.id.save)!!
/**
 * A plain View here but a ButtonView in the change-password package, so only View's members are
 * reachable through this one.
 */
val Activity.btnChangePassword: View get() = findViewById<View>(R.id.btnChangePassword)!!
val Activity.backBtn: View get() = findViewById<View>(R.id.backBtn)!!
