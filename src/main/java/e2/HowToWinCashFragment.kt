package e2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.R

/**
 * The steps to winning cash; the button closes the screen.
 */
class HowToWinCashFragment : Fragment() {

    companion object {
        fun newInstance(): HowToWinCashFragment = HowToWinCashFragment()

        /** Fills the how-to page with its title and steps; its button closes the host. */
        fun howToWinView(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?, title: Int, steps: Int): View {
            val view = inflater.inflate(R.layout.fragment_how_to_win, container, false)
            view.findViewById<TextView>(R.id.titleText)!!.setText(title)
            view.findViewById<TextView>(R.id.stepsText)!!.setText(steps)
            view.findViewById<View>(R.id.actionButton)!!.setOnClickListener { fragment.activity?.finish() }
            return view
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            howToWinView(this, inflater, container, R.string.title_how_to_win_cash, R.string.text_how_to_win_cash_steps)
}
