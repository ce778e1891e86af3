/*
 * Shows the lotto rules and one row per prize, numbered by the prize's position in the list. The
 * prizes come through setPrizes, which has to be called before the view is created, because
 * onViewCreated reads them once. Without that call the list is empty and only the rules show.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.R
import com.galvibex.android.app.model.TicketAndMoneyPrize.Prize
import utils.ResourceUtils

/**
 * How a lotto works, with its prizes from the first down.
 */
class HowLottoWorksFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): HowLottoWorksFragment = HowLottoWorksFragment()
    }

    private var prizes: ArrayList<Prize> = ArrayList()

    fun setPrizes(prizes: ArrayList<Prize>) {
        this.prizes = prizes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_how_it_works, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.rules)!!.setText(R.string.text_how_lotto_works)
        val items = view.findViewById<LinearLayout>(R.id.items)!!
        prizes.forEachIndexed { index, prize ->
            val reward = prize.reward
            val row = TextView(requireContext())
            // Index 0 is shown as prize 1. The prize text is chosen in this order: tickets and
            // cash when both are positive, cash alone when only cash is positive, and otherwise
            // tickets, which is 0 when the reward is null. For example, 500 tickets and 0 cents
            // give the tickets text with 500.
            row.text = getString(R.string.text_lotto_prize, index + 1,
                    if (reward != null && reward.usdCents > 0 && reward.tickets > 0) getString(R.string.text_lotto_prize_tickets_and_cash,
                            ResourceUtils.formatNumber(reward.tickets), ResourceUtils.formatMoneyUsdCents(reward.usdCents))
                    else if (reward != null && reward.usdCents > 0) ResourceUtils.formatMoneyUsdCents(reward.usdCents)
                    else getString(R.string.text_lotto_prize_tickets, ResourceUtils.formatNumber(reward?.tickets ?: 0)))
            items.addView(row)
        }
    }
}
