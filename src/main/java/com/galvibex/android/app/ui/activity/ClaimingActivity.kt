/*
 * Shows the claiming screen through the base activity's addFragment under the tag
 * "ClaimingFragment" and lets the window lay out without limits. It uses the same slide-up entry
 * and slide-down exit animations as the other modal activities.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import base.BaseActivity2
import com.galvibex.android.app.R
import e2.ClaimingFragment
import kotlinx.android.synthetic.main.activity_with_fragment.*

class ClaimingActivity : BaseActivity2() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_with_fragment
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ClaimingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val claimingFragment = ClaimingFragment()
        // Added only on a fresh start, because on recreation the fragment manager restores the
        // tagged fragment itself.
        if (savedInstanceState == null) addFragment(container.id, claimingFragment, "ClaimingFragment")
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen's normal bounds, so
        // content can draw behind the system bars. It is set on every creation because each
        // recreated activity gets a new window.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }
}
