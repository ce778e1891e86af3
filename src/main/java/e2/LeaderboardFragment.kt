/*
 * Shows the daily tickets leaderboard in a RecyclerView and lets the user claim the reward for
 * their place. load refreshes the balance bar and fetches the ranking each time the fragment
 * starts. It copies the ranking into the list the adapter reads, then makes the list visible.
 * claim sends the claim request, writes the claimed date, rank and tickets into the result text,
 * and calls load again. Both requests add their subscriptions to one CompositeDisposable, which
 * onStop clears.
 */
package e2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.DailyTicketsLeaderboardClaimRpcRequest
import com.galvibex.android.app.client.rpc.request.DailyTicketsLeaderboardPlayersRpcRequest
import com.galvibex.android.app.client.rpc.response.DailyTicketsLeaderboardClaimRpcResponse
import com.galvibex.android.app.client.rpc.response.DailyTicketsLeaderboardPlayersRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import com.galvibex.android.app.model.TicketsLeaderboardUser
import com.galvibex.android.app.ui.activity.HowDailyLeaderboardWorksActivity
import com.galvibex.android.app.ui.fragment.base.RecyclerFragment
import com.galvibex.android.app.view.UserBalanceActionBar
import i2.ToastUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The daily tickets leaderboard (dailyTicketsLeaderboard.getPlayers) and the claim of the reward of
 * the user's place (dailyTicketsLeaderboard.claim).
 */
class LeaderboardFragment : RecyclerFragment() {

    private val requests = CompositeDisposable()

    /**
     * Owned by this fragment and read directly by the adapter, so every change must be followed by
     * a notify call.
     */
    private val ranking = ArrayList<TicketsLeaderboardUser>()

    /**
     * Resolved on every access through the application context; requireContext throws if the
     * fragment is not attached.
     */
    private val apiService: ApiNewService
        get() = (requireContext().applicationContext as AppController).appComponent.apiService()

    override fun getLayoutResId(): Int = R.layout.fragment_leaderboard

    override fun onDismissRequested() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is a property declared further down, but property initializers run at
        // construction, well before onViewCreated.
        mRecyclerView?.adapter = adapter
        view.findViewById<View>(R.id.claimBtn)!!.setOnClickListener { claim() }
        view.findViewById<View>(R.id.howItWorksBtn)!!.setOnClickListener { HowDailyLeaderboardWorksActivity.start(requireContext()) }
    }

    /**
     * Reloading on every start keeps the ranking current after the user returns from another
     * screen, such as the how-it-works activity.
     */
    override fun onStart() {
        super.onStart()
        load()
    }

    override fun onStop() {
        // Disposes requests still in flight so their callbacks do not run after the fragment
        // stops; clear leaves the container usable on the next start.
        requests.clear()
        super.onStop()
    }

    private fun load() {
        view?.findViewById<UserBalanceActionBar>(R.id.userBalanceActionBar)?.refresh()
        ApiManager.execute(apiService.getDailyTicketsLeaderboardPlayers(DailyTicketsLeaderboardPlayersRpcRequest()),
                object : ApiManager.SimpleCallback<DailyTicketsLeaderboardPlayersRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: DailyTicketsLeaderboardPlayersRpcResponse) {
                // The list is replaced wholesale rather than merged, and notifyDataSetChanged then
                // rebinds every row.
                ranking.clear()
                ranking.addAll(response.result!!.ranking)
                adapter.notifyDataSetChanged()
                ResourceUtils.setViewsVisible(true, mRecyclerView, view?.findViewById<View>(R.id.loading))
            }

            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    private fun claim() {
        ApiManager.execute(apiService.claimDailyTicketsLeaderboard(DailyTicketsLeaderboardClaimRpcRequest()),
                object : ApiManager.SimpleCallback<DailyTicketsLeaderboardClaimRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: DailyTicketsLeaderboardClaimRpcResponse) {
                val result = response.result!!
                // When the view is gone, return leaves the callback, so the result text is not
                // shown and the reload below is skipped as well.
                val text = view?.findViewById<TextView>(R.id.result) ?: return
                text.visibility = View.VISIBLE
                // A missing rank or reward falls back to 0, so a claim without either reads as
                // rank 0 and 0 tickets.
                text.text = getString(R.string.text_leaderboard_claimed, result.date, result.myRanking?.rank ?: 0,
                        ResourceUtils.formatNumber(result.reward?.tickets ?: 0))
                // Reloads so the ranking and the balance bar show the state after the claim.
                load()
            }

            override fun onError(t: Throwable) {
                // An RpcClientException is reported as nothing to claim yet; any other failure is
                // reported as a network error.
                ToastUtil.show(ResourceUtils.getString(if (t is RpcClientException) R.string.text_nothing_here_to_claim_yet else R.string.msg_network_error))
            }
        })
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = ranking.size

        // Each row is a padded TextView built in code rather than inflated; setPadding takes pixel
        // values.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 24, 48, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Reads the ranking list at bind time, so rows show whatever load last copied into it.
            val player = ranking[position]
            (holder.itemView as TextView).text = getString(R.string.text_leaderboard_row, player.rank,
                    player.user?.firstNameWithLastNameOneChar, ResourceUtils.formatNumber(player.ticketsCount))
        }
    }
}
