/*
 * Opens the achievements list by placing the achievements fragment in the single-fragment layout's
 * container.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import e2.AchievementsFragment

class AchievementsActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AchievementsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return com.galvibex.android.app.R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is built and added only on a fresh start. On recreation the fragment
        // manager restores the existing one, so no second copy is created.
        if (savedInstanceState == null) {
            val achievementsFragment = AchievementsFragment()
            supportFragmentManager.beginTransaction().add(R.id.container, achievementsFragment).commit()
        }
    }
}
