/*
 * Hosts SquadFragment in the shared single-fragment layout and lets canGoBack decide whether a
 * back press is allowed.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import fragment.SquadFragment

class SquadActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return com.galvibex.android.app.R.layout.activity_with_fragment
    }

    override fun onBackPressed() {
        // When canGoBack returns false the back press is ignored and the activity stays open.
        if (!canGoBack()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = SquadFragment.newInstance()
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one and the new instance is not used.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, SquadActivity::class.java)
            context.startActivity(intent)
        }
    }
}
