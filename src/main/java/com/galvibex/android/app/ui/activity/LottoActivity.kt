/*
 * Hosts a LottoFragment for one lotto id, launched by a fragment for a result through the
 * companion's start. start stores the id under the extra key and uses request code 60. onCreate
 * reads the id back (0 if absent), gives it to the fragment found by tag or to a new one, and adds
 * only a new one to the container. Results that reach this activity are passed on to every
 * attached fragment, and onStart and onPause set slide-up and slide-down transitions.
 */
package com.galvibex.android.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import base.BaseActivity2
import com.galvibex.android.app.R
import fragments.LottoFragment
import kotlinx.android.synthetic.main.activity_with_fragment.*

/**
 * This activity is run to show a LottoFragment
 */

class LottoActivity : BaseActivity2 (){
    companion object Launcher {
        private var lottoRequestCode = 60

        private var extraLottoId = "lotto_id"

        @JvmStatic
        fun start(fragment: androidx.fragment.app.Fragment, lottoId: Int) {
            val i = Intent(fragment.context, LottoActivity::class.java)
            i.putExtra(getExtraKey(), lottoId)
            // Starting from the fragment rather than its activity delivers the result to that
            // fragment's onActivityResult.
            fragment.startActivityForResult(i, getRequestCode())
        }

        fun getExtraKey(): String {
            return extraLottoId
        }
        fun getRequestCode(): Int {
            return lottoRequestCode
        }
    }
    override fun getLayoutResId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, whatever its request code, so each
        // fragment must check the code itself.
        for (frag in supportFragmentManager.fragments) {
            frag.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lottoId = intent.getIntExtra(extraLottoId,0)
        // A restored fragment gets the id again, since it is not kept in its arguments.
        val restored = supportFragmentManager.findFragmentByTag("LottoFragment") as LottoFragment?
        val lottoFragment = restored ?: LottoFragment()
        lottoFragment.setLottoId(lottoId)
        if (restored == null) addFragment(container.id, lottoFragment, "LottoFragment")
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onPause() {
        super.onPause()
        // The slide-down runs only when the screen is closing, not when it merely goes to the
        // background.
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }
}
