package fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.galvibex.android.app.R

/**
 * The current contest entered with as many tickets as the user types.
 */
class ManualContestFragment : ContestFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ticketsInput)!!.visibility = View.VISIBLE
    }

    override fun ticketsToEnter(): Int =
        view?.findViewById<EditText>(R.id.ticketsInput)?.text?.toString()?.toIntOrNull() ?: 0
}
