/*
 * Explains how a lotto works from its prize list, which start passes from a fragment as a
 * parcelable list extra. onCreate reads the list and gives it to the fragment in the content view,
 * reusing a restored fragment when one exists.
 */
package com.galvibex.android.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Lotto
import com.galvibex.android.app.model.TicketAndMoneyPrize.Prize
import com.galvibex.android.app.ui.activity.base.BaseActivity
import fragments.HowLottoWorksFragment

class HowLottoWorksActivity : BaseActivity() {

    companion object {

        fun start(fragment: Fragment, lotto: Lotto) {
            val intent = Intent(fragment.context, HowLottoWorksActivity::class.java)
            intent.putParcelableArrayListExtra("extra_lotto_prizes", lotto.prizes)
            fragment.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the extra; !! throws if it is absent.
        val prizes: ArrayList<Prize> = intent.getParcelableArrayListExtra<Prize>("extra_lotto_prizes")!!
        // Prizes reach the fragment through a setter rather than its arguments, so after
        // recreation the restored fragment is found by container id and given them again, and no
        // second fragment is added.
        val restored = supportFragmentManager.findFragmentById(android.R.id.content) as? HowLottoWorksFragment
        if (restored != null) {
            restored.setPrizes(prizes)
            return
        }
        val fragment = HowLottoWorksFragment.newInstance()
        fragment.setPrizes(prizes)
        supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commit()
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }
}
