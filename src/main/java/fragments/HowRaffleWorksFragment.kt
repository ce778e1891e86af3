/*
 * Shows the raffle rules and an OK button that closes the host activity. On each start it also
 * lists a row for every raffle that getSupportedActive returns from the response. The request runs
 * in onStart, and its disposable stays in requests until onStop clears it, so every start reloads
 * the rows.
 */
package fragments

import android.app.Activity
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
import com.galvibex.android.app.client.rpc.request.GetRafflesRpcRequest
import com.galvibex.android.app.client.rpc.response.GetRafflesRpcResponse
import i2.ToastUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The raffle rules with the raffles open now (raffle.getAll, the types the app supports); OK gives
 * the caller RESULT_OK.
 */
class HowRaffleWorksFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): HowRaffleWorksFragment = HowRaffleWorksFragment()
    }

    private val requests = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_how_it_works, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.rules)!!.setText(R.string.text_how_raffle_works)
        val ok = view.findViewById<View>(R.id.okBtn)!!
        // The OK button is made visible explicitly in this fragment.
        ok.visibility = View.VISIBLE
        ok.setOnClickListener {
            // The result is set before finish, so the caller receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onStart() {
        super.onStart()
        val apiService = (requireContext().applicationContext as AppController).appComponent.apiService()
        ApiManager.execute(apiService.getRaffles(GetRafflesRpcRequest()), object : ApiManager.SimpleCallback<GetRafflesRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: GetRafflesRpcResponse) {
                // Returns without drawing if the view is already gone.
                val items = view?.findViewById<LinearLayout>(R.id.items) ?: return
                // Removes the rows of an earlier start before the list is rebuilt.
                items.removeAllViews()
                for (raffle in response.result!!.getSupportedActive()) {
                    // A money prize shows its cents as money, with 0 when the amount is null; any
                    // other prize shows the material-prize text.
                    val prize = if (raffle.isMoneyPrize()) ResourceUtils.formatMoneyUsdCents(raffle.moneyUsdCents ?: 0)
                                else getString(R.string.text_raffle_material_prize)
                    val row = TextView(requireContext())
                    // A raffle entered for tickets shows its fee, and entryFeeTickets must then be
                    // non-null or the !! throws. Any other raffle uses the free-entry text.
                    row.text = if (raffle.isEntryForTickets()) getString(R.string.text_raffle_for_tickets, raffle.name, prize, ResourceUtils.formatNumber(raffle.entryFeeTickets!!))
                               else getString(R.string.text_raffle_free, raffle.name, prize)
                    items.addView(row)
                }
            }

            // A failure only shows a toast, and rows from an earlier start stay.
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
