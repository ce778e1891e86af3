/*
 * Shows and drives a single lotto chosen by id. setLottoId must be called before the fragment
 * starts; onStart then loads all lottos, and show renders the one matching the id. That lotto
 * comes from the open list or from the lottos drawn and waiting for a claim. enter reads the picks
 * from check boxes and radio buttons that show builds, sends them, and renders the returned lotto
 * list through load. claim renders the claimed lotto and its winning numbers. Every request goes
 * through execute, whose disposables onStop clears.
 */
package fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.GridLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.ClaimLottoRpcRequest
import com.galvibex.android.app.client.rpc.request.EnterLottoRpcRequest
import com.galvibex.android.app.client.rpc.request.GetAllLottosRpcRequest
import com.galvibex.android.app.client.rpc.response.ClaimLottoRpcResponse
import com.galvibex.android.app.client.rpc.response.GetAllLottosRpcResponse
import com.galvibex.android.app.model.Lotto
import com.galvibex.android.app.ui.activity.HowLottoWorksActivity
import com.galvibex.android.app.utility.PrefsUtils
import com.galvibex.android.app.view.UserBalanceActionBar
import i2.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * One lotto: while it is open the user picks its count of numbers and a bonus number and enters it
 * for its fee in tickets (lotto.enter); once drawn, the user claims its reward (lotto.claimReward).
 * An entry or a claim gives the caller RESULT_OK.
 */
class LottoFragment : Fragment() {

    private val requests = CompositeDisposable()

    /**
     * Id of the lotto to show. It stays 0 until setLottoId is called, and with 0 no lotto in the
     * response matches, so nothing is shown.
     */
    private var lottoId = 0

    /**
     * The last lotto rendered by show. enter and the how-it-works button do nothing while it is
     * null.
     */
    private var lotto: Lotto? = null

    /**
     * Looked up through the application context on each access, so it may only be read while the
     * fragment is attached.
     */
    private val apiService: ApiNewService
        get() = (requireContext().applicationContext as AppController).appComponent.apiService()

    fun setLottoId(lottoId: Int) {
        this.lottoId = lottoId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lotto, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.enterBtn)!!.setOnClickListener { enter() }
        view.findViewById<View>(R.id.claimBtn)!!.setOnClickListener { claim() }
        view.findViewById<View>(R.id.howItWorksBtn)!!.setOnClickListener { lotto?.let { HowLottoWorksActivity.start(this, it) } }
    }

    override fun onStart() {
        super.onStart()
        load(apiService.getAllLottos(GetAllLottosRpcRequest()))
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }

    /**
     * Both the first fetch and lotto.enter answer with GetAllLottosRpcResponse, so one handler
     * serves both. An open lotto takes precedence over a drawn one with the same id. When neither
     * list holds the id, the screen stays unchanged.
     */
    private fun load(request: Observable<GetAllLottosRpcResponse>) {
        execute(request) { response ->
            val result = response.result!!
            val active = result.active.firstOrNull { it.id == lottoId }
            val drawn = result.toClaimReward.firstOrNull { it.id == lottoId }
            if (active != null) show(active, false) else if (drawn != null) show(drawn, true)
        }
    }

    private fun show(lotto: Lotto, drawn: Boolean) {
        this.lotto = lotto
        val root = view ?: return
        // A non-empty myNumbers means the user has already entered this lotto.
        val entered = lotto.myNumbers.isNotEmpty()
        root.findViewById<UserBalanceActionBar>(R.id.userBalanceActionBar)!!.refresh()
        root.findViewById<TextView>(R.id.name)!!.text = lotto.name
        root.findViewById<TextView>(R.id.entryFee)!!.text = getString(R.string.text_lotto_entry_fee, ResourceUtils.formatNumber(lotto.entryFeeTickets))
        val numbers = root.findViewById<GridLayout>(R.id.numbers)!!
        val bonusNumbers = root.findViewById<RadioGroup>(R.id.bonusNumbers)!!
        // The pickers are built only while the grid is empty, that is on the first show. Later
        // calls change only texts and visibility.
        if (numbers.childCount == 0) {
            // Each box's text is its number; for example, maxNumber 49 gives boxes 1 to 49. enter
            // parses these texts back into numbers.
            for (number in 1..lotto.maxNumber) {
                numbers.addView(CheckBox(requireContext()).apply { text = number.toString() })
            }
            for (number in 1..lotto.maxBonusNumber) {
                bonusNumbers.addView(RadioButton(requireContext()).apply { text = number.toString() })
            }
        }
        // The pickers and the enter button show only for an open lotto that the user has not yet
        // entered.
        numbers.visibility = if (entered || drawn) View.GONE else View.VISIBLE
        bonusNumbers.visibility = numbers.visibility
        root.findViewById<View>(R.id.enterBtn)!!.visibility = numbers.visibility
        root.findViewById<View>(R.id.claimBtn)!!.visibility = if (drawn) View.VISIBLE else View.GONE
        val myNumbers = root.findViewById<TextView>(R.id.myNumbers)!!
        myNumbers.visibility = if (entered) View.VISIBLE else View.GONE
        myNumbers.text = getString(R.string.text_lotto_my_numbers, lotto.myNumbers.joinToString(", "), lotto.myBonusNumber)
        val result = root.findViewById<TextView>(R.id.result)!!
        // The waiting message shows only after entering and before the draw; claim overwrites this
        // text after calling show.
        result.visibility = if (entered && !drawn) View.VISIBLE else View.GONE
        result.setText(R.string.text_now_wait_for_the_draw_cross_your_fingers_and_keep_collecting_tickets)
    }

    private fun enter() {
        val lotto = lotto ?: return
        val root = view ?: return
        val numbers = root.findViewById<GridLayout>(R.id.numbers)!!
        val picked = ArrayList<Int>()
        // Collects the number of every checked box by parsing its label.
        for (i in 0 until numbers.childCount) {
            val box = numbers.getChildAt(i) as CheckBox
            if (box.isChecked) picked.add(box.text.toString().toInt())
        }
        // checkedRadioButtonId is -1 when no button is checked. findViewById then returns null and
        // bonus becomes 0, which the check below treats as no pick.
        val bonus = root.findViewById<RadioGroup>(R.id.bonusNumbers)!!.let { group ->
            group.findViewById<RadioButton>(group.checkedRadioButtonId)?.text?.toString()?.toInt() ?: 0
        }
        // The count must match exactly; for example, numbersCount 6 rejects both 5 and 7 checked
        // boxes.
        if (picked.size != lotto.numbersCount || bonus == 0) {
            ToastUtil.show(getString(R.string.text_lotto_pick_numbers, lotto.numbersCount))
        } else if (PrefsUtils.getInt("pref_user_tickets") < lotto.entryFeeTickets) {
            ToastUtil.show(getString(R.string.text_not_enough_tickets))
        } else {
            // RESULT_OK is set in doOnNext, before load's handler renders the returned list, and
            // only when the response carries a result.
            load(apiService.enterLotto(EnterLottoRpcRequest(lotto.id, picked, bonus)).doOnNext { response ->
                if (response.result != null) activity?.setResult(Activity.RESULT_OK)
            })
        }
    }

    private fun claim() {
        // Claims by lottoId. It sets RESULT_OK, then calls show with drawn false, which hides the
        // claim button and, for an entered lotto, shows the result text. That text is then
        // replaced with the winning numbers and the reward.
        execute(apiService.claimLotto(ClaimLottoRpcRequest(lottoId))) { response ->
            val claimed = response.result!!
            activity?.setResult(Activity.RESULT_OK)
            show(claimed.lotto, false)
            val root = view ?: return@execute
            root.findViewById<TextView>(R.id.result)!!.text = getString(R.string.text_lotto_drawn_numbers,
                    claimed.lotto.winningNumbers.joinToString(", "), claimed.lotto.winningBonusNumber) + "\n" +
                    getString(R.string.text_lotto_won, ResourceUtils.formatNumber(claimed.reward.tickets), ResourceUtils.formatMoneyUsdCents(claimed.reward.usdCents))
        }
    }

    /**
     * Shared request runner. It adds the disposable to requests for onStop, hands each response to
     * onResult, and on error shows the exception's message, or the generic network error text when
     * the exception has none.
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
