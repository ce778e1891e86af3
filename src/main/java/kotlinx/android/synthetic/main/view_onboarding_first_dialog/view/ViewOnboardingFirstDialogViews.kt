// The views of layout view_onboarding_first_dialog by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_onboarding_first_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvibex.android.app.R

val View.ticketReferralRewardImage: ImageView get() = findViewById<ImageView>(R.id.ticketReferralRewardImage)!!
val View.reward: TextView get() = findViewById<TextView>(R.id.reward)!!
val View.claimBtn: View get() = findViewById<View>(R.id.claimBtn)!!
