/*
 * Shows the user's squad summary and lets the user invite friends or claim the reward for new
 * members. load() runs on each onStart and fills the views through show(). claim() sends the claim
 * and, on success, calls load() again so the counts and the claim button reflect the new state.
 * Both requests add their subscriptions to requests, which onStop clears.
 */
package fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.ClaimSquadRewardRpcRequest
import com.galvibex.android.app.client.rpc.request.GetSquadInfoRpcRequest
import com.galvibex.android.app.client.rpc.response.ClaimSquadRewardRpcResponse
import com.galvibex.android.app.client.rpc.response.GetSquadInfoRpcResponse
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.ui.activity.SquadHowItWorksActivity
import i2.ToastUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The user's squad (the friends who joined with the user's referral code): how many there are, the
 * rewards for each new one, an invitation to share, and the claim of the new members' reward.
 */
class SquadFragment : Fragment() {

    companion object {
        fun newInstance(): SquadFragment = SquadFragment()
    }

    /**
     * Shared by load() and claim(); clearing it in onStop cancels both kinds of request.
     */
    private val requests = CompositeDisposable()

    /**
     * Looked up anew on every access; it needs the fragment attached, which holds from onStart and
     * for click handlers.
     */
    private val api
        get() = (requireContext().applicationContext as AppController).appComponent.apiService()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_squad, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are set once per view; the howItWorks listener instead waits for show(),
        // because it needs the loaded squad data.
        view.findViewById<View>(R.id.invite)!!.setOnClickListener { invite() }
        view.findViewById<View>(R.id.claim)!!.setOnClickListener { claim() }
    }

    override fun onStart() {
        super.onStart()
        // Loading on every start keeps the counts current after the user comes back from another
        // screen.
        load()
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }

    private fun load() {
        ApiManager.execute(api.getSquadInfo(GetSquadInfoRpcRequest()), object : ApiManager.SimpleCallback<GetSquadInfoRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: GetSquadInfoRpcResponse) {
                // The result is assumed present; the views are filled only when the view still
                // exists.
                show(response.result!!)
            }

            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    private fun show(squad: GetSquadInfoRpcResponse.Result) {
        // The response can arrive after the view is destroyed; in that case nothing is updated.
        val root = view ?: return
        root.findViewById<TextView>(R.id.members)!!.text = getString(R.string.text_squad_members, squad.squadMembersCount)
        // Rewards show with a leading plus, so 3 tickets reads "+3" and cents go through the money
        // formatter.
        root.findViewById<TextView>(R.id.ticketsReward)!!.text = "+" + squad.ticketsRewardFromNewSquadMembers
        root.findViewById<TextView>(R.id.cashReward)!!.text = "+" + ResourceUtils.formatMoneyUsdCents(squad.moneyUsdCentsRewardFromNewSquadMembers)
        root.findViewById<TextView>(R.id.description)!!.text =
            getString(R.string.text_refer_friends, squad.squadSettings.referralMinimumGameLevelForActivation)
        // The claim button shows only while there are new members to claim for, so after a claim
        // and reload with none left it hides.
        root.findViewById<View>(R.id.claim)!!.visibility = if (squad.newSquadMembers.isEmpty()) View.GONE else View.VISIBLE
        // The listener is replaced on every show(), so it always opens the how-it-works screen
        // with the latest rewards and settings.
        root.findViewById<View>(R.id.howItWorks)!!.setOnClickListener {
            SquadHowItWorksActivity.start(requireContext(), squad.ticketsRewardFromNewSquadMembers,
                squad.moneyUsdCentsRewardFromNewSquadMembers, squad.squadSettings)
        }
    }

    /** Shares the user's referral code, with which friends join the squad. */
    private fun invite() {
        val text = getString(R.string.text_squad_invitation, Profile.loggedInUser?.getReferralCode())
        // A plain-text send intent wrapped in a chooser, so the user picks the sharing app each
        // time.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(R.string.text_invite_friends)))
    }

    private fun claim() {
        ApiManager.execute(api.claimSquadReward(ClaimSquadRewardRpcRequest()), object : ApiManager.SimpleCallback<ClaimSquadRewardRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: ClaimSquadRewardRpcResponse) {
                // The toast reports the tickets from the claim; load() then refreshes the counts
                // and hides the claim button if nothing is left to claim.
                ToastUtil.show(getString(R.string.msg_squad_reward_claimed, response.result!!.ticketsReward))
                load()
            }

            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }
}
