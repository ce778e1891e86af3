/*
 * Lists lottos and draws in one RecyclerView. Positions below lottos.size are lottos, and the rest
 * index into draws once that size is subtracted. load starts both fetches together on each start
 * and whenever LottoActivity returns RESULT_OK. Each response replaces its own list and redraws
 * the whole adapter. Tapping a lotto opens LottoActivity; tapping a draw enters it or, once
 * entered, shows its winners.
 */
package fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.DrawGetWinnersRpcRequest
import com.galvibex.android.app.client.rpc.request.EnterDrawRpcRequest
import com.galvibex.android.app.client.rpc.request.GetAllLottosRpcRequest
import com.galvibex.android.app.client.rpc.request.GetDrawsRpcRequest
import com.galvibex.android.app.client.rpc.response.GetAllLottosRpcResponse
import com.galvibex.android.app.client.rpc.response.GetDrawsRpcResponse
import com.galvibex.android.app.model.Draw
import com.galvibex.android.app.model.Lotto
import com.galvibex.android.app.model.Pagination
import com.galvibex.android.app.ui.activity.LottoActivity
import com.galvibex.android.app.ui.fragment.base.RecyclerFragment
import com.galvibex.android.app.utility.PrefsUtils
import com.galvibex.android.app.view.UserBalanceActionBar
import i2.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * All lottos (lotto.getAll), open ones and drawn ones to claim, each opening its LottoActivity, and
 * the draws (draw.getAll), each entered by a tap for its amount of tickets (draw.enter); a tap on an
 * entered draw shows the winners of its last round (draw.getWinners).
 */
class LottoListFragment : RecyclerFragment() {

    private val requests = CompositeDisposable()

    /**
     * Open lottos come first, then those to claim; drawnLottoIds marks the latter so that text can
     * label them.
     */
    private val lottos = ArrayList<Lotto>()
    private val drawnLottoIds = HashSet<Int>()
    private val draws = ArrayList<Draw>()

    private val apiService: ApiNewService
        get() = (requireContext().applicationContext as AppController).appComponent.apiService()

    override fun getLayoutResId(): Int = R.layout.fragment_lotto_list

    override fun onDismissRequested() {
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        // The adapter reads the list fields directly, so setting it again on each start needs no
        // other state.
        mRecyclerView?.adapter = adapter
        load()
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for LottoActivity's request code combined with RESULT_OK; any other result
        // leaves the lists as they are.
        if (requestCode == LottoActivity.getRequestCode() && resultCode == Activity.RESULT_OK) {
            load()
        }
    }

    private fun load() {
        view?.findViewById<UserBalanceActionBar>(R.id.userBalanceActionBar)?.refresh()
        execute(apiService.getAllLottos(GetAllLottosRpcRequest())) { response: GetAllLottosRpcResponse ->
            lottos.clear()
            lottos.addAll(response.result!!.active)
            lottos.addAll(response.result!!.toClaimReward)
            drawnLottoIds.clear()
            response.result!!.toClaimReward.forEach { drawnLottoIds.add(it.id) }
            adapter.notifyDataSetChanged()
            ResourceUtils.setViewsVisible(true, mRecyclerView, view?.findViewById<View>(R.id.loading))
        }
        // Draws are fetched as a single page of 20 starting at offset 0; later draws are not
        // requested.
        showDraws(apiService.getDraws(GetDrawsRpcRequest(Pagination(20, 0))))
    }

    /**
     * draw.getAll and draw.enter both answer with GetDrawsRpcResponse, so entering a draw replaces
     * the list with the one returned. A null result empties the draw list. The balance bar is
     * refreshed after each response.
     */
    private fun showDraws(request: Observable<GetDrawsRpcResponse>) {
        execute(request) { response ->
            draws.clear()
            draws.addAll(response.result?.draws ?: ArrayList())
            adapter.notifyDataSetChanged()
            ResourceUtils.setViewsVisible(true, mRecyclerView, view?.findViewById<View>(R.id.loading))
            view?.findViewById<UserBalanceActionBar>(R.id.userBalanceActionBar)?.refresh()
        }
    }

    private fun enter(draw: Draw) {
        // A draw without an enter amount does nothing when tapped.
        val amount = draw.enterAmount ?: return
        if (draw.isEntered) {
            showWinners(draw)
            return
        }
        // Tickets are compared in micro-tokens, as the stored count times 1,000,000. For example,
        // 3 tickets give 3,000,000, which is below an amount of 5,000,000 and stops the entry. The
        // toLong keeps the product from overflowing Int.
        if (PrefsUtils.getInt("pref_user_tickets").toLong() * 1_000_000 < amount.amountMicroToken) {
            ToastUtil.show(getString(R.string.text_not_enough_tickets))
        } else {
            showDraws(apiService.enterDraw(EnterDrawRpcRequest(draw.id, amount.amountMicroToken)))
        }
    }

    private fun showWinners(draw: Draw) {
        execute(apiService.getDrawWinners(DrawGetWinnersRpcRequest(draw.id))) { response ->
            val result = response.result ?: return@execute
            // Each winner is formatted with rank, short name and reward, and the entries are
            // joined with commas; a null winner list gives an empty string.
            val winners = (result.winners ?: ArrayList()).joinToString(", ") { winner ->
                getString(R.string.text_draw_winner, winner.rank, winner.user.firstNameWithLastNameOneChar,
                        winner.reward?.getValue(), winner.reward?.currency?.name)
            }
            val text = view?.findViewById<TextView>(R.id.drawWinners) ?: return@execute
            text.text = getString(R.string.text_draw_winners, result.draw.name, winners)
            text.visibility = View.VISIBLE
        }
    }

    /**
     * Gives a row's text. A lotto is labeled, in order of precedence, as to claim, as entered, or
     * with its fee. A draw is labeled as entered or with its enter amount.
     */
    private fun text(position: Int): String {
        if (position < lottos.size) {
            val lotto = lottos[position]
            return getString(R.string.text_lotto_row, lotto.name, when {
                drawnLottoIds.contains(lotto.id) -> getString(R.string.text_lotto_to_claim)
                lotto.myNumbers.isNotEmpty() -> getString(R.string.text_lotto_entered)
                else -> getString(R.string.text_lotto_entry_fee, ResourceUtils.formatNumber(lotto.entryFeeTickets))
            })
        }
        // Maps positions past the lottos into draws; for example, position 5 with 3 lottos gives
        // draws[2].
        val draw = draws[position - lottos.size]
        return if (draw.isEntered) getString(R.string.text_draw_entered, draw.name)
        else getString(R.string.text_draw_row, draw.name, draw.enterAmount?.getValue(), draw.enterAmount?.currency?.name)
    }

    /**
     * Rows are plain TextViews built in code. The item count is the sum of both lists, which text
     * and the click handler use to split positions.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = lottos.size + draws.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 24, 48, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = text(position)
            // The click uses the position captured at bind time; the lists change only together
            // with notifyDataSetChanged, which rebinds every row.
            holder.itemView.setOnClickListener {
                if (position < lottos.size) LottoActivity.start(this@LottoListFragment, lottos[position].id)
                else enter(draws[position - lottos.size])
            }
        }
    }

    /**
     * Works like LottoFragment's runner: the disposable goes into requests, each response goes to
     * onResult, and an error toasts the exception message or the network error text.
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
                ToastUtil.show(t.message ?: ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }
}
