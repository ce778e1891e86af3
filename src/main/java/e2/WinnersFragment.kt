/*
 * Shows the prize leaderboard in two parts: a header with the total money given away (plus the
 * top-earners view when at least three come back), and a text list of past contests with their
 * winners. onStart attaches the adapter and starts both requests through execute(). execute() adds
 * each subscription to requests, so onStop can cancel both together. The two responses are handled
 * independently, in whichever order they arrive. Only the winners response rebuilds rows, which
 * the anonymous adapter reads directly.
 */
package e2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.GetAllContestsWinnersRpcRequest
import com.galvibex.android.app.client.rpc.request.GetTopEarnersRpcRequest
import com.galvibex.android.app.client.rpc.response.GetAllContestsWinnersRpcResponse
import com.galvibex.android.app.client.rpc.response.GetTopEarnersRpcResponse
import com.galvibex.android.app.model.Pagination
import com.galvibex.android.app.ui.fragment.base.RecyclerFragment
import com.galvibex.android.app.view.TopEarnersHeaderView
import i2.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The winners: the top earners (leaderboards.getTopEarners), the first three in the header, and the
 * winners of each past contest (contest.getAllWinners).
 */
class WinnersFragment : RecyclerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): WinnersFragment = WinnersFragment()
    }

    /**
     * Holds the subscriptions of both onStart requests; onStop clears it so their callbacks stop
     * after the fragment stops.
     */
    private val requests = CompositeDisposable()

    /** The contests' names and their winners, as the list's rows show them. */
    private val rows = ArrayList<String>()

    /**
     * Looked up again on each access; requireContext() needs the fragment attached, which holds
     * while onStart runs.
     */
    private val apiService: ApiNewService
        get() = (requireContext().applicationContext as AppController).appComponent.apiService()

    override fun getLayoutResId(): Int = R.layout.fragment_winners

    override fun onDismissRequested() {
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        mRecyclerView?.adapter = adapter
        execute(apiService.getTopEarners(GetTopEarnersRpcRequest(Pagination(20, 0)))) { response ->
            val result = response.result!!
            val root = view ?: return@execute
            root.findViewById<TextView>(R.id.givenAway)!!.text =
                    getString(R.string.text_we_have_given_away_in_prizes, ResourceUtils.formatMoneyUsdCents(result.totalMoneyUsdCentsGivenAway))
            // The header view is filled only with three or more earners; with fewer its visibility
            // is left unchanged.
            if (result.topEarners.size >= 3) {
                val header = root.findViewById<TopEarnersHeaderView>(R.id.topEarners)!!
                header.setData(result.topEarners)
                header.visibility = View.VISIBLE
            }
        }
        execute(apiService.getAllContestsWinners(GetAllContestsWinnersRpcRequest(Pagination(20, 0)))) { response ->
            rows.clear()
            // Flattens the contests into rows: one name row per contest, then one row per winner.
            // For example, contests with 3 and 2 winners give 1 + 3 + 1 + 2 = 7 rows.
            for (contestAndWinners in response.result!!.contests) {
                // A contest without a name still takes a row, shown blank.
                rows.add(contestAndWinners.contest.name ?: "")
                for (winner in contestAndWinners.winners) {
                    rows.add(getString(R.string.text_winner_row, winner.rank, winner.user?.firstNameWithLastNameOneChar,
                            ResourceUtils.formatMoneyUsdCents(winner.moneyUsdCents)))
                }
            }
            // rows was cleared and refilled in place, so a full data-set refresh is needed rather
            // than item-level notifications.
            adapter.notifyDataSetChanged()
            ResourceUtils.setViewsVisible(true, mRecyclerView, view?.findViewById<View>(R.id.loading))
        }
    }

    override fun onStop() {
        // clear() disposes the current subscriptions but keeps the composite usable, so the next
        // onStart can add new ones.
        requests.clear()
        super.onStop()
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 24, 48, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }
    }

    /**
     * Runs request and hands its response to onResult. Every call shares requests and the same
     * network-error toast, so both screen requests follow one lifecycle.
     */
    private fun <T : Any> execute(request: Observable<T>, onResult: (T) -> Unit) {
        ApiManager.execute(request, object : ApiManager.SimpleCallback<T>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: T) {
                onResult(response)
            }

            override fun onError(t: Throwable) {
                // Any failure of either request gives the same toast; neither part of the screen
                // is changed.
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }
}
