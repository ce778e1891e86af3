/*
 * Shows the referral squad panel with the cash and ticket rewards for new members; tapping the
 * panel or its invite button opens SquadActivity. At construction the rewards come from remote
 * config. setData then overwrites them from a squad info response, using 10 cents and 500 tickets
 * when fields are missing. addAntonio sets includeAntonio, reapplies the rewards with the stored
 * member count and writes the minimum activation level into the description.
 */
package com.galvibex.android.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.client.rpc.response.GetSquadInfoRpcResponse
import com.galvibex.android.app.ui.activity.SquadActivity
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import utils.ResourceUtils
import kotlinx.android.synthetic.main.view_your_squad.view.*
import com.galvibex.android.app.firebase.RemoteConfig

class YourSquadView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Stored by setData and reused by addAntonio, which is not given a count.
     */
    var squadMembersCount = 0
    var includeAntonio = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_your_squad, this, true)

        setWidget()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setWidget() {

        // A configured cash reward of 0 hides the cash label, though its text is still set below.
        if (RemoteConfig.getInt("referral_usd_cents_reward", 10) == 0) {
            cashReward.visibility = GONE
        } else {
            cashReward.visibility = VISIBLE
        }

        cashReward.text = "+" + ResourceUtils.formatMoneyUsdCents(RemoteConfig.getInt("referral_usd_cents_reward", 10))
        ticketsReward.text = "+" + RemoteConfig.getInt("referral_tickets_reward", 500)

        invite.setOnTouchListener(PressEffectListener(invite, PressEffectListener.Type.BUTTON))
        invite.setOnClickListener {
            SquadActivity.start(context)
        }

        setOnClickListener {
            SquadActivity.start(context)
        }
    }

    fun addAntonio(squadInfo: GetSquadInfoRpcResponse.Result?) {
        includeAntonio = 1
        // Passes the count from the last setData, so this call only refreshes the rewards.
        setData(squadMembersCount, squadInfo)

        // The level comes from the response's squad settings; otherwise it comes from remote
        // config, called with 5 as the second argument.
        val requirement = squadInfo?.squadSettings?.referralMinimumGameLevelForActivation ?: RemoteConfig.getInt("referral_minimum_level_for_activation", 5)
        description.text = context.getString(R.string.text_refer_friends, requirement)
    }

    fun setData(squadMembersCount: Int, squadInfo: GetSquadInfoRpcResponse.Result?) {

        // If squadInfo is null, the comparison is null == 0, which is false, so the cash label
        // shows the 10-cent fallback.
        if (squadInfo?.moneyUsdCentsRewardFromNewSquadMembers == 0) {
            cashReward.visibility = GONE
        } else {
            cashReward.visibility = VISIBLE
        }

        cashReward.text = "+" + ResourceUtils.formatMoneyUsdCents(squadInfo?.moneyUsdCentsRewardFromNewSquadMembers ?: 10)
        ticketsReward.text = "+" + (squadInfo?.ticketsRewardFromNewSquadMembers ?: 500)

        this.squadMembersCount = squadMembersCount
    }
}
