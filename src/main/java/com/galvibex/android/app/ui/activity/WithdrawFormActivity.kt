/*
 * Shows a WithdrawFormFragment as a screen that returns a result. It slides up over its caller
 * when it opens and slides down when it closes. startForResult launches it with the caller's
 * request code, onCreate adds the form, and onStart and onPause choose the entry and exit
 * animations.
 */
package com.galvibex.android.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import e2.WithdrawFormFragment

class WithdrawFormActivity : BaseActivity(){

    companion object {
        /**
         * Launching through the fragment means that fragment's onActivityResult receives the
         * result under requestId.
         */
        fun startForResult(fragment: Fragment, requestId: Int) {
            fragment.startActivityForResult(Intent(fragment.context, WithdrawFormActivity::class.java), requestId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = WithdrawFormFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    override fun onPause() {
        super.onPause()
        // This runs only while finishing, so pausing behind another screen does not play the
        // slide-down exit.
        if (isFinishing) {
            overridePendingTransition(com.galvibex.android.app.R.anim.anim_no_change, com.galvibex.android.app.R.anim.anim_slide_down)
        }
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(com.galvibex.android.app.R.anim.anim_slide_up, com.galvibex.android.app.R.anim.anim_no_change)
    }

    override fun getLayoutId() = com.galvibex.android.app.R.layout.activity_with_fragment

}
