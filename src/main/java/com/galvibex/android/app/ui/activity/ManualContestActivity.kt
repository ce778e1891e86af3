/*
 * Hosts a ManualContestFragment in the activity_contest container. It slides up when it starts and
 * slides down when it finishes, and passes activity results on to its fragments. Callers open it
 * through start.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.galvibex.android.app.R
import fragments.ManualContestFragment
import kotlinx.android.synthetic.main.activity_contest.container

class ManualContestActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_contest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = ManualContestFragment()
        // Adds the fragment only on a fresh launch, because after recreation the fragment manager
        // restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) addFragment(container.id, fragment, "ManualContestFragment")
        // Lets the window extend beyond the screen decorations.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            // Plays the slide-down exit only when the activity is really closing, not on an
            // ordinary pause.
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Sends every result to each fragment the manager holds, whatever the request code, so
        // fragments must check requestCode themselves.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Launch activity from the context
         * @param context the context that will provide the call
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ManualContestActivity::class.java)
            context.startActivity(intent)
        }
    }
}
