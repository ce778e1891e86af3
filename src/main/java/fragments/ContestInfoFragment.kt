/*
 * Builds a contest detail screen from a Contest passed as a parcelable argument. newInstance
 * stores the contest in the arguments bundle, and onViewCreated reads it back. It then fills the
 * name, the description and the entry-ticket row, and appends one text row per secondary prize.
 * Nothing is fetched, so the screen shows only what the argument carries.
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
import com.galvibex.android.app.model.Contest
import com.galvibex.android.app.view.ContestInfoRowView

/**
 * A contest's info rows: its description, the tickets it takes to enter and the prizes of the ranks
 * below the first.
 */
class ContestInfoFragment : Fragment() {

    companion object {
        private const val ARG_CONTEST = "contest"

        @JvmStatic
        fun newInstance(contest: Contest?): ContestInfoFragment = ContestInfoFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONTEST, contest) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contest_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or a null contest the method returns before touching any view, so the
        // layout stays as inflated.
        val contest = arguments?.getParcelable<Contest>(ARG_CONTEST) ?: return
        view.findViewById<TextView>(R.id.name)!!.text = contest.name
        view.findViewById<TextView>(R.id.contestDescription)!!.text = contest.description
        view.findViewById<ContestInfoRowView>(R.id.contestInfoRow)!!.setData(contest.minimumTicketsForParticipation)
        val prizes = view.findViewById<LinearLayout>(R.id.prizes)!!
        // Rows are appended to the prizes layout, which onCreateView has just inflated, so each
        // view creation starts from an empty set of prize rows.
        for (prize in contest.secondaryPrizes) {
            val row = TextView(requireContext())
            // Each row fills the format with the prize's rank range and token amount; for example,
            // a prize for ranks 2 to 5 passes fromRank 2 and toRank 5.
            row.text = getString(R.string.text_contest_secondary_prize, prize.fromRank, prize.toRank,
                    prize.prizeVirtualToken.getValue(), prize.prizeVirtualToken.currency.name)
            prizes.addView(row)
        }
    }
}
