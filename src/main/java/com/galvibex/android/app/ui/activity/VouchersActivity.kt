/*
 * Shows a VouchersFragment inside the shared activity_with_fragment layout; start opens the screen
 * from any Context, and onCreate adds a new fragment to the container view.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import e2.VouchersFragment

class VouchersActivity : BaseActivity(){

    companion object {
        /**
         * The Intent carries no extras, so the screen always opens in the same starting state.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VouchersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = VouchersFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    override fun getLayoutId(): Int = com.galvibex.android.app.R.layout.activity_with_fragment

}
