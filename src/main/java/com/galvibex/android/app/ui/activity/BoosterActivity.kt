/*
 * Shows the booster screen as a sheet that slides up when it starts and slides down when it
 * finishes, matching the other modal activities.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.R
import com.galvibex.android.app.ui.activity.base.BaseActivity
import e2.BoosterFragment

class BoosterActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, BoosterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val boosterFragment = BoosterFragment.newInstance()
        // Unlike the sibling screens, this adds the fragment to the window's root content view
        // rather than to the layout's container. It does so only on a fresh start, so recreation
        // does not add a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, boosterFragment).commit()
    }

    override fun onPause() {
        super.onPause()
        // The slide-down runs only when the activity is closing, not when it is merely covered by
        // another screen.
        if (isFinishing) overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }
}
