/*
 * Shows the daily tickets leaderboard rules from a string resource. Each time the fragment starts,
 * it requests the day's ranking and lists reward rows under the rules. The request's disposable is
 * kept in requests, which onStop clears, so no response is handled once the fragment has stopped.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.DailyTicketsLeaderboardPlayersRpcRequest
import com.galvibex.android.app.client.rpc.response.DailyTicketsLeaderboardPlayersRpcResponse
import i2.ToastUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The daily tickets leaderboard's rules, with each reward of today's ranking once, at the first rank
 * that wins it.
 */
class HowDailyLeaderboardWorksFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): HowDailyLeaderboardWorksFragment = HowDailyLeaderboardWorksFragment()
    }

    /**
     * Holds the disposable of the request started in onStart. clear disposes it but leaves the
     * container usable, so the next start can add a new one.
     */
    private val requests = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_how_it_works, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.rules)!!.setText(R.string.text_how_daily_leaderboard_works)
    }

    override fun onStart() {
        super.onStart()
        val apiService = (requireContext().applicationContext as AppController).appComponent.apiService()
        ApiManager.execute(apiService.getDailyTicketsLeaderboardPlayers(DailyTicketsLeaderboardPlayersRpcRequest()),
                object : ApiManager.SimpleCallback<DailyTicketsLeaderboardPlayersRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: DailyTicketsLeaderboardPlayersRpcResponse) {
                // The view may already be gone when the response arrives; in that case nothing is
                // drawn.
                val items = view?.findViewById<LinearLayout>(R.id.items) ?: return
                // Removes rows from an earlier start, so each response rebuilds the list.
                items.removeAllViews()
                val listed = HashSet<Int>()
                for (player in response.result!!.ranking) {
                    // HashSet.add returns false for a reward already seen, so only the first
                    // player, in the ranking's order, with each reward amount gets a row. For
                    // example, rewards 100, 50, 50 and 20 for ranks 1 to 4 give rows for ranks 1,
                    // 2 and 4.
                    if (!listed.add(player.rewardTickets)) continue
                    val row = TextView(requireContext())
                    row.text = getString(R.string.text_leaderboard_reward, player.rank, ResourceUtils.formatNumber(player.rewardTickets))
                    items.addView(row)
                }
            }

            // A failed request only shows a toast; rows from an earlier load stay.
            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }
}
