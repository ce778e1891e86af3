/*
 * Opens a GameListFragment for a list type and user id taken from the intent, with a slide-up
 * entry and a slide-down exit. start writes both extras, and onCreate reads them back and adds the
 * fragment in one transaction.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.karumi.dexter.R
import fragments.GameListFragment
import viewmodel.GameListViewModel

class GameListActivity : BaseActivity() {

    companion object {

        fun start(context: Context, type: GameListViewModel.Type, userId: Int?) {
            val starter = Intent(context, GameListActivity::class.java)
            starter.putExtra("extra_type", type)
            starter.putExtra("extra_user_id", userId)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return com.galvibex.android.app.R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present: a missing value makes the non-null cast throw.
        val type: GameListViewModel.Type = intent.getSerializableExtra("extra_type") as GameListViewModel.Type
        // Read as an int, with 0 as the fallback when no int extra is found under the key.
        val id: Int = intent.getIntExtra("extra_user_id", 0)
        val gameListFragment = GameListFragment.newInstance(type, id)

        val fragmentManager: FragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
                .add(R.id.container, gameListFragment)
                .commit()
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(com.galvibex.android.app.R.anim.anim_slide_up, com.galvibex.android.app.R.anim.anim_no_change)
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            // isFinishing is true only when the activity is closing, so sending it to the
            // background plays no exit animation.
            overridePendingTransition(com.galvibex.android.app.R.anim.anim_no_change, com.galvibex.android.app.R.anim.anim_slide_down)
        }
    }
}
