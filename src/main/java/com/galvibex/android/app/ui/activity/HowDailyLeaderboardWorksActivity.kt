/*
 * Shows HowDailyLeaderboardWorksFragment with no arguments, sliding up on open and down on close.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.R
import com.galvibex.android.app.ui.activity.base.BaseActivity
import fragments.HowDailyLeaderboardWorksFragment

class HowDailyLeaderboardWorksActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, HowDailyLeaderboardWorksActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = HowDailyLeaderboardWorksFragment.newInstance()
        // The fragment goes into android.R.id.content, the window's root content view, rather than
        // into a view from the layout named by getLayoutId.
        supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commit()
    }

    override fun onStart() {
        super.onStart()
        // onStart also runs when the activity returns from the background, so this transition is
        // requested on every start, not only the first.
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }
}
