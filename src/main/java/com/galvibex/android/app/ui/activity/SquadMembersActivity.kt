/*
 * Hosts SquadMembersFragment in the shared single-fragment layout and lets canGoBack decide
 * whether a back press is allowed.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import fragment.SquadMembersFragment

class SquadMembersActivity : BaseActivity() {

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

        val fragment = SquadMembersFragment.newInstance()
        // Adding only when savedInstanceState is null stops a second copy from stacking on the
        // restored fragment after rotation or recreation.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, SquadMembersActivity::class.java)
            context.startActivity(intent)
        }
    }

}
