/*
 * Shows HowRaffleWorksFragment over the window's content view, sliding up on open and down on
 * close. A fragment opens it for a result.
 */
package com.galvibex.android.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galvibex.android.app.R
import com.galvibex.android.app.ui.activity.base.BaseActivity
import fragments.HowRaffleWorksFragment

class HowRaffleWorksActivity : BaseActivity() {

    companion object {

        /**
         * Started through the fragment, so any result comes back to that fragment's
         * onActivityResult with the given requestCode.
         */
        fun startForResult(fragment: Fragment, requestCode: Int) {
            val starter = Intent(fragment.context, HowRaffleWorksActivity::class.java)
            fragment.startActivityForResult(starter, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rewardFragment = HowRaffleWorksFragment.newInstance()
        // The fragment is added to android.R.id.content, not to a view inside the layout from
        // getLayoutId.
        supportFragmentManager.beginTransaction()
                .add(android.R.id.content, rewardFragment)
                .commit()
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }
}
