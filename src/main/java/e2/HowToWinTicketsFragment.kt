/*
 * Reuses HowToWinCashFragment's shared builder with the tickets title and steps, so its button
 * likewise finishes the host activity.
 */
package e2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galvibex.android.app.R

/**
 * The ways to earn tickets; the button closes the screen.
 */
class HowToWinTicketsFragment : Fragment() {

    companion object {
        fun newInstance(): HowToWinTicketsFragment = HowToWinTicketsFragment()
    }

    /**
     * Passes this fragment so the shared builder can reach its activity when the button is
     * clicked.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            HowToWinCashFragment.howToWinView(this, inflater, container, R.string.title_how_to_win_tickets, R.string.text_how_to_win_tickets_steps)
}
