/*
 * Shows a single achievement. start packs the achievement and a my-profile flag into the intent,
 * and onCreate reads them back to build the fragment. The screen slides up over the previous one
 * when started and slides down when it finishes.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.model.Achievement
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import e2.AchievementFragment

class AchievementActivity : BaseActivity() {

    companion object {

        fun start(context: Context, achievement: Achievement, isMyProfile: Boolean) {
            val intent = Intent(context, AchievementActivity::class.java)
            intent.putExtra("extra_achievement", achievement)
            intent.putExtra("extra_is_my_profile", isMyProfile)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return com.galvibex.android.app.R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val achievement = intent.getParcelableExtra<Achievement>("extra_achievement")
        // Defaults to true when the extra is absent.
        val isMyProfile = intent.getBooleanExtra("extra_is_my_profile", true)
        // start always puts the achievement extra; an intent without it throws here.
        val achievementFragment = AchievementFragment.newInstance(achievement!!, isMyProfile)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, achievementFragment).commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // The isFinishing check limits the slide-down to the activity closing, not to another
        // screen covering it.
        if (isFinishing) overridePendingTransition(com.galvibex.android.app.R.anim.anim_no_change, com.galvibex.android.app.R.anim.anim_slide_down)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the slide-up is requested each time,
        // not only on first launch.
        overridePendingTransition(com.galvibex.android.app.R.anim.anim_slide_up, com.galvibex.android.app.R.anim.anim_no_change)
    }
}
