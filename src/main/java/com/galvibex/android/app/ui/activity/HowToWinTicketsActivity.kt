/*
 * Shows the HowToWinTicketsFragment full-screen on a BaseActivity, with its own open and close
 * slide animations. The companion start() is the entry point, and the fragment is placed straight
 * into the window content rather than a view from the layout.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.R
import com.galvibex.android.app.ui.activity.base.BaseActivity
import e2.HowToWinTicketsFragment

class HowToWinTicketsActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HowToWinTicketsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = HowToWinTicketsFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commit()
    }

    override fun onPause() {
        super.onPause()
        // The slide-down exit runs only when the activity is closing for good, not when another
        // screen merely covers it.
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the slide-up also plays when the screen returns to the
        // foreground.
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_with_fragment
    }

}
