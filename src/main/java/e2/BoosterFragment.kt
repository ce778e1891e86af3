/*
 * Lists the mining events that have boosting enabled and lets the user buy a boost for each.
 * onCreateView refreshes the balance bar and calls load, which fetches the events and passes the
 * enabled ones to show. show rebuilds the whole list with one row per event. Tapping a row's
 * button calls boost, which either opens the not-enough-currency dialog or sends the purchase. A
 * successful purchase refreshes the balance and calls load again, so the rows can reflect the new
 * boost.
 */
package e2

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
import com.galvibex.android.app.client.rpc.request.MiningGetAllRpcRequest
import com.galvibex.android.app.client.rpc.request.PurchaseMiningBoostRpcRequest
import com.galvibex.android.app.client.rpc.response.MiningGetAllRpcResponse
import com.galvibex.android.app.client.rpc.response.MiningRpcResponse
import com.galvibex.android.app.model.Pagination
import com.galvibex.android.app.model.mining.Mining
import com.galvibex.android.app.model.mining.MiningBooster
import com.galvibex.android.app.ui.fragment.dialog.BuyErrorDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.NotEnoughCurrencyDialogFragment
import com.galvibex.android.app.view.UserBalanceActionBar

/**
 * The boosters that the mining events offer: each one the user can use now is bought with its
 * price (or for free), and the event then shows its running boost.
 */
class BoosterFragment : Fragment() {

    companion object {
        fun newInstance(): BoosterFragment = BoosterFragment()
    }

    private lateinit var balanceBar: UserBalanceActionBar
    private lateinit var boostersLayout: LinearLayout

    private fun apiService() = (AppController.context as AppController).appComponent.apiService()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_booster, container, false)
        balanceBar = view.findViewById<UserBalanceActionBar>(R.id.userBalanceBar)!!
        boostersLayout = view.findViewById<LinearLayout>(R.id.boostersLayout)!!
        balanceBar.refresh()
        load()
        return view
    }

    private fun load() {
        // No error handler is given here, so a failed fetch leaves the current rows as they are.
        ApiManager.execute(apiService().getMiningEvents(MiningGetAllRpcRequest(Pagination(50, 0))), object : ApiManager.SimpleCallback<MiningGetAllRpcResponse>() {
            override fun onNext(response: MiningGetAllRpcResponse) {
                // A missing result or a missing list counts as no events, which leads to the empty
                // message.
                show(response.result?.miningEventsList?.filter { it.isBoosterEnabled } ?: emptyList())
            }
        })
    }

    private fun show(events: List<Mining>) {
        // The response can arrive after the fragment is detached; getString and layoutInflater
        // need it added, so the update is skipped in that case.
        if (!isAdded) return
        boostersLayout.removeAllViews()
        // The empty-state text takes the place of the rows; with no events, the loop below adds
        // nothing after it.
        if (events.isEmpty()) {
            boostersLayout.addView(TextView(context).apply { setText(R.string.text_no_boosters) })
        }
        for (event in events) {
            val row = layoutInflater.inflate(R.layout.layout_booster_row, boostersLayout, false)
            val booster = event.booster
            row.findViewById<TextView>(R.id.titleText)!!.text = event.name
            // An event with a running boost shows that boost's multiplier and end time; otherwise
            // the row shows the booster's offer with its multiplier and duration.
            row.findViewById<TextView>(R.id.descriptionText)!!.text = event.activeBoost?.let {
                getString(R.string.text_boost_active_until, it.multiplier.toString(), it.endTimestamp)
            } ?: getString(R.string.text_booster_offer, booster.multiplier.toString(), booster.durationMinutes)
            val button = row.findViewById<TextView>(R.id.actionButton)!!
            val price = booster.costVirtualToken
            // The branches are checked in order: a running boost takes precedence over
            // unavailability, and a currency booster without a price falls through to the free
            // label.
            button.text = when {
                event.activeBoost != null -> getString(R.string.text_boost_running)
                !event.canBoost() -> getString(R.string.text_boost_unavailable)
                booster.boosterType() == MiningBooster.Type.CURRENCY && price != null -> getString(R.string.text_boost_for, price.getValue(), price.currency.name)
                else -> getString(R.string.text_boost_free)
            }
            // Enabled by canBoost alone, independently of which label the when above chose.
            button.isEnabled = event.canBoost()
            button.setOnClickListener { boost(event) }
            boostersLayout.addView(row)
        }
    }

    private fun boost(event: Mining) {
        val price = event.booster.costVirtualToken
        // Only a currency booster with a known price is checked against the balance before the
        // request; every other booster goes straight to the purchase call.
        if (event.booster.boosterType() == MiningBooster.Type.CURRENCY && price != null && !price.haveEnough()) {
            NotEnoughCurrencyDialogFragment.newInstance(price).show(childFragmentManager, NotEnoughCurrencyDialogFragment.dialogTag())
            return
        }
        ApiManager.execute(apiService().purchaseMiningBoost(PurchaseMiningBoostRpcRequest(event.id)), object : ApiManager.SimpleCallback<MiningRpcResponse>() {
            override fun onNext(response: MiningRpcResponse) {
                // Refreshing the balance and reloading the events redraws every row from fresh
                // server data after the purchase.
                balanceBar.refresh()
                load()
            }

            override fun onError(t: Throwable) {
                // Shown only while attached, because childFragmentManager needs the fragment to be
                // added.
                if (isAdded) BuyErrorDialogFragment.newInstance().show(childFragmentManager, BuyErrorDialogFragment.dialogTag())
            }
        })
    }
}
