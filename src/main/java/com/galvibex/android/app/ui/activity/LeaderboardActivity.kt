/*
 * Hosts a LeaderboardFragment in the layout's container, drawn edge to edge. Activity results are
 * passed on to every attached fragment, so a fragment that started another screen receives its
 * result.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import base.BaseActivity2
import com.galvibex.android.app.R
import e2.LeaderboardFragment
import kotlinx.android.synthetic.main.activity_with_fragment.*

class LeaderboardActivity : BaseActivity2() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LeaderboardActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tag lets the fragment be found again by name in the fragment manager.
        showFragment(container.id, LeaderboardFragment(), "LeaderboardFragment")
        // let the window extend past the screen edges
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each attached fragment gets every result, so a fragment must check requestCode itself
        // and ignore results it did not ask for.
        for (f in supportFragmentManager.fragments) {
            f.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_with_fragment
}
