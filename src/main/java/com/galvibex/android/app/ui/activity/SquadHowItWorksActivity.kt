/*
 * Shows SquadHowItWorksFragment, built from a ticket reward, a cent reward and optional squad
 * settings passed as intent extras. Missing rewards fall back to 500 tickets and 10 cents, and the
 * fragment is placed in the window's content root. The screen slides up when started and slides
 * down when finishing.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.galvibex.android.app.R
import com.galvibex.android.app.model.SquadSettings
import com.galvibex.android.app.ui.activity.base.BaseActivity
import fragment.SquadHowItWorksFragment

class SquadHowItWorksActivity : BaseActivity() {

    /**
     * These initial values match the defaults in onCreate, so they hold whether or not the extras
     * are present.
     */
    private var ticketsReward = 500
    private var moneyUsdCentsReward = 10
    private var squadSettings: SquadSettings? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ticketsReward = intent.getIntExtra(SquadHowItWorksFragment.INTENT_EXTRA_REWARD_TICKETS, 500)
        moneyUsdCentsReward = intent.getIntExtra(SquadHowItWorksFragment.INTENT_EXTRA_REWARD_CENTS, 10)
        // Stays null when start was called with null settings, because that extra is then never
        // put.
        squadSettings = intent.getParcelableExtra(SquadHowItWorksFragment.INTENT_EXTRA_SQUAD_SETTINGS)
        val fragment = SquadHowItWorksFragment.newInstance(ticketsReward, moneyUsdCentsReward, squadSettings)
        // android.R.id.content places the fragment in the window's root content view rather than
        // in a container from the layout; it is added only on first creation.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    companion object {

        /**
         * The cent reward is written before the ticket reward, and the order does not matter
         * because each uses its own key.
         */
        fun start(context: Context, ticketsRewardFromNewSquadMembers: Int, moneyUsdCentsRewardFromNewSquadMembers: Int, squadSettings: SquadSettings?) {
            val intent = Intent(context, SquadHowItWorksActivity::class.java)
            intent.putExtra(SquadHowItWorksFragment.INTENT_EXTRA_REWARD_CENTS, moneyUsdCentsRewardFromNewSquadMembers)
            intent.putExtra(SquadHowItWorksFragment.INTENT_EXTRA_REWARD_TICKETS, ticketsRewardFromNewSquadMembers)
            if (squadSettings != null) {
                // The cast selects the Parcelable overload of putExtra; it throws
                // ClassCastException if SquadSettings does not implement Parcelable.
                intent.putExtra(SquadHowItWorksFragment.INTENT_EXTRA_SQUAD_SETTINGS, squadSettings as Parcelable)
            }
            context.startActivity(intent)
        }
    }
}
