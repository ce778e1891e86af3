/*
 * Shows the current contest and lets the user enter it. onStart requests the current contest and
 * enter() sends an entry; both go through execute(). Its response handler passes the returned
 * contest to show(), which stores it in contest and fills the views. Subclasses can override
 * ticketsToEnter() and show() to change the entry size and the display. enter() and the info
 * button do nothing until a contest has been stored.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.EnterContestRpcRequest
import com.galvibex.android.app.client.rpc.request.GetCurrentContestRpcRequest
import com.galvibex.android.app.client.rpc.response.GetCurrentContestRpcResponse
import com.galvibex.android.app.model.Contest
import com.galvibex.android.app.ui.activity.ContestInfoActivity
import com.galvibex.android.app.utility.PrefsUtils
import com.galvibex.android.app.view.UserBalanceActionBar
import i2.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The current contest (contest.getCurrent): its prize pool, players and the tickets it takes.
 * Entering puts all the user's tickets in (contest.enterTickets); the info button opens its info rows.
 */
open class ContestFragment : Fragment() {

    /**
     * Holds the subscriptions of both the load and the entry requests; onStop clears it.
     */
    private val requests = CompositeDisposable()

    /**
     * Null until the first response; after that it is replaced by each response, including the one
     * for an entry.
     */
    protected var contest: Contest? = null

    protected val apiService: ApiNewService
        get() = (requireContext().applicationContext as AppController).appComponent.apiService()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contest, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.enterBtn)!!.setOnClickListener { enter() }
        // Opens the info screen only once a contest is loaded; before that the tap is ignored.
        view.findViewById<View>(R.id.infoBtn)!!.setOnClickListener { contest?.let { ContestInfoActivity.start(requireContext(), it) } }
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start, so the figures are refreshed whenever the screen comes back.
        execute(apiService.getCurrentContest(GetCurrentContestRpcRequest()))
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }

    /** The tickets that an entry puts in: all the user's tickets. */
    protected open fun ticketsToEnter(): Int = PrefsUtils.getInt("pref_user_tickets")

    private fun enter() {
        // Entering needs a loaded contest; before the first response the tap does nothing.
        val contest = contest ?: return
        val tickets = ticketsToEnter()
        // The user counts as not yet in the contest when no manual tickets are recorded, whether
        // the value is null or 0.
        val firstEntry = (contest.myManualTicketsInput ?: 0) == 0
        // The minimum applies only to a first entry. For example, with a minimum of 100, putting
        // in 50 tickets is refused the first time but passes this check once the user is already
        // in.
        if (!contest.canEnter() || tickets <= 0 || (firstEntry && tickets < contest.minimumTicketsForParticipation)) {
            ToastUtil.show(getString(R.string.text_the_minimum_amount_of_tickets_is_x, ResourceUtils.formatNumber(contest.minimumTicketsForParticipation)))
        } else if (tickets > PrefsUtils.getInt("pref_user_tickets")) {
            ToastUtil.show(getString(R.string.text_not_enough_tickets))
        } else {
            // The entry reply has the same shape as the current-contest reply, so it goes through
            // the same handler and redraws the contest.
            execute(apiService.enterContest(EnterContestRpcRequest(contest.id, tickets)))
        }
    }

    private fun execute(request: Observable<GetCurrentContestRpcResponse>) {
        ApiManager.execute(request, object : ApiManager.SimpleCallback<GetCurrentContestRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: GetCurrentContestRpcResponse) {
                // The result is assumed present; its contest is redrawn whether it came from a
                // load or an entry.
                show(response.result!!.contest)
            }

            override fun onError(t: Throwable) {
                // The server's message is shown when the error carries one, otherwise a generic
                // network error.
                ToastUtil.show(t.message ?: ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    protected open fun show(contest: Contest) {
        // The contest is stored before the view check, so enter() and the info button work with
        // the latest data even if the views could not be updated.
        this.contest = contest
        val root = view ?: return
        // The balance bar is refreshed on every show(), so the ticket count updates after an
        // entry.
        root.findViewById<UserBalanceActionBar>(R.id.userBalanceActionBar)!!.refresh()
        root.findViewById<TextView>(R.id.name)!!.text = contest.name
        root.findViewById<TextView>(R.id.prizePool)!!.text = getString(R.string.text_prize_pool, ResourceUtils.formatMoneyUsdCents(contest.totalPrizePoolUsdCents))
        root.findViewById<TextView>(R.id.participants)!!.text = getString(R.string.text_contest_players, ResourceUtils.formatNumber(contest.participantsCount))
        root.findViewById<TextView>(R.id.minimumTickets)!!.text = getString(R.string.text_the_minimum_amount_of_tickets_is_x, ResourceUtils.formatNumber(contest.minimumTicketsForParticipation))
        // A missing manual-ticket count displays as 0.
        root.findViewById<TextView>(R.id.myTickets)!!.text = getString(R.string.text_contest_my_tickets, ResourceUtils.formatNumber(contest.myManualTicketsInput ?: 0))
    }
}
