/*
 * Shows the squad rules using the values newInstance() packs into the arguments: tickets and cents
 * per new member, and the minimum game level a referred friend must reach. The settings may be
 * absent. In that case the level comes from Remote Config, with a default of 5.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.R
import com.galvibex.android.app.firebase.RemoteConfig
import com.galvibex.android.app.model.SquadSettings
import utils.ResourceUtils

/**
 * How the squad works: what the user gets for each friend who joins, and the level the friend must
 * reach first (the squad's settings, or Remote Config where there are none).
 */
class SquadHowItWorksFragment : Fragment() {

    companion object {
        const val INTENT_EXTRA_REWARD_TICKETS = "extra_reward_tickets"
        const val INTENT_EXTRA_REWARD_CENTS = "extra_reward_cents"
        const val INTENT_EXTRA_SQUAD_SETTINGS = "extra_squad_settings"

        /**
         * The fragment must be created here, because onViewCreated calls requireArguments(), which
         * throws when no arguments were set.
         */
        fun newInstance(ticketsReward: Int, moneyUsdCentsReward: Int, squadSettings: SquadSettings?): SquadHowItWorksFragment =
            SquadHowItWorksFragment().apply {
                arguments = Bundle().apply {
                    putInt(INTENT_EXTRA_REWARD_TICKETS, ticketsReward)
                    putInt(INTENT_EXTRA_REWARD_CENTS, moneyUsdCentsReward)
                    // A null squadSettings is stored as null, which onViewCreated treats as
                    // absent.
                    putParcelable(INTENT_EXTRA_SQUAD_SETTINGS, squadSettings)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_squad_how_it_works, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val settings = args.getParcelable<SquadSettings>(INTENT_EXTRA_SQUAD_SETTINGS)
        // The squad's own settings take precedence; the remote value applies only when none were
        // passed.
        val level = settings?.referralMinimumGameLevelForActivation ?: RemoteConfig.getInt("referral_minimum_level_for_activation", 5)
        // getInt gives 0 for a missing key, so a fragment built without rewards shows "+0".
        view.findViewById<TextView>(R.id.ticketsReward)!!.text = "+" + args.getInt(INTENT_EXTRA_REWARD_TICKETS)
        view.findViewById<TextView>(R.id.cashReward)!!.text = "+" + ResourceUtils.formatMoneyUsdCents(args.getInt(INTENT_EXTRA_REWARD_CENTS))
        view.findViewById<TextView>(R.id.description)!!.text = getString(R.string.text_refer_friends, level)
        // Closing finishes the whole hosting activity, not just this fragment.
        view.findViewById<View>(R.id.closeBtn)!!.setOnClickListener { requireActivity().finish() }
    }
}
