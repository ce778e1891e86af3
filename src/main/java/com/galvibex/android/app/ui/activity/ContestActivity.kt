/*
 * Hosts one ContestFragment in a full-bleed window that slides up when shown and down when closed.
 * Nothing is passed in: start builds a plain intent, onCreate adds the fragment once, and results
 * from other activities are passed on to every attached fragment.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import base.BaseActivity2
import com.galvibex.android.app.R
import fragments.ContestFragment
import kotlinx.android.synthetic.main.activity_contest.*

class ContestActivity : BaseActivity2() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ContestActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contest
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = ContestFragment()
        // On recreation the fragment manager restores the earlier fragment, so adding only on a
        // first launch avoids a duplicate; the instance built above then goes unused.
        if (savedInstanceState == null) addFragment(container.id, fragment, "ContestFragment")
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each attached fragment receives every result, so each must check requestCode itself.
        supportFragmentManager.fragments.forEach { frag ->
            frag.onActivityResult(requestCode, resultCode, data)
        }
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
