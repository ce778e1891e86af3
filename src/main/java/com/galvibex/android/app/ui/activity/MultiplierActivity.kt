/*
 * Shows a MultiplierFragment in the shared fragment-container layout, launched with a plain intent
 * from any context. onCreate adds a newly created fragment to the container, and onStart and
 * onPause set slide-up and slide-down transitions.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.R
import com.galvibex.android.app.ui.activity.base.BaseActivity
import fragments.MultiplierFragment

/**
 * Activity for MultiplierFragment
 */
class MultiplierActivity : BaseActivity() {
    companion object Launcher{
        /**
         * Method which starts this activity
         *
         *
         * @param context
         */
        fun start(context: Context) {
            val intent = Intent(context, MultiplierActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = MultiplierFragment.create()
        supportFragmentManager
                .beginTransaction()
                .add(R.id.container, fragment)
                .commit()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, not only when finishing, so the slide-down is also requested
        // when another screen covers this one.
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }
}
