package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity2
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Profile
import fragments.MyProfileFragment
import fragments.ProfileFragment

/**
 * This activity is run to show profile of any user in the app.
 */
class ProfileActivity : BaseActivity2() {

    companion object Launcher {

        private val EXTRA_PROFILE_ID = "extra_profile_id"

        /**
         * Method which starts this activity
         *
         * @param context
         * @param userId id
         */
        fun start(context: Context, userId: Int) {
            val i = Intent(context, ProfileActivity::class.java)
            i.putExtra(EXTRA_PROFILE_ID, userId)
            context.startActivity(i)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 marks a launch without a profile id.
        val profileId = intent.getIntExtra(EXTRA_PROFILE_ID, -1)
        val profile = Profile.loggedInUser
        val fragment: androidx.fragment.app.Fragment
        // Elvis binds tighter than ==, so this compares against (profile?.id ?: -1). With no
        // logged-in user and no extra, both sides are -1 and MyProfileFragment is chosen.
        if (profileId == profile?.id ?: -1 ) {
            fragment = MyProfileFragment()
        } else {
            fragment = ProfileFragment.create(profileId)
        }
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        setupToolbar()
    }

    /**
     * Function, which changes animation of this activity when user leaves it
     */
    override fun onPause() {
        super.onPause()
        // Only a closing screen slides down; a pause caused by another screen opening on top keeps
        // the default transition.
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    /**
     * Function, which changes animation of this activity when app resumes from background or user gets to this activity
     */
    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }
}
