package fragments

import android.os.Bundle
import android.view.View
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.ui.activity.ProfileEditActivity

/**
 * The logged-in user's own profile: shown at once from the stored user, then as the API has it
 * (which also refreshes the stored user); its button opens the profile editor.
 */
class MyProfileFragment : ProfileFragment() {

    override val userId: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Profile.loggedInUser?.let { show(it) }
        view.findViewById<View>(R.id.btnEditProfile)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener { ProfileEditActivity.start(requireContext()) }
        }
    }

    override fun onProfileLoaded(profile: Profile) {
        Profile.loggedInUser = profile
        show(profile)
    }
}
