/*
 * Shows a WinnersFragment inside the shared activity_with_fragment layout by adding it to the
 * container view in onCreate. The companion object is empty, so callers have to build their own
 * Intent to open this screen.
 */
package com.galvibex.android.app.ui.activity

import android.os.Bundle
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import e2.WinnersFragment

class WinnersActivity : BaseActivity(){

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = WinnersFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    override fun getLayoutId(): Int = com.galvibex.android.app.R.layout.activity_with_fragment


}
