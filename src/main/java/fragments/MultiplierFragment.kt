/*
 * Renders the ticket multiplier screen with Compose. The logged-in user's level, or 0 when there
 * is no user, goes through Level.forLevel once, when the view is created. The result is passed,
 * together with the activity, to TicketMultiplierViewContent.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.common.Level
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.view.play.TicketMultiplierViewContent

/**
 * The ticket multiplier of the user's level, as the stored levels give it.
 */
class MultiplierFragment : Fragment() {

    companion object {
        fun create(): MultiplierFragment = MultiplierFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The level is read only here, so a level change shows only after the view is created
        // again.
        val level = Level.forLevel(Profile.loggedInUser?.level ?: 0)
        return ComposeView(requireContext()).apply {
            setContent { TicketMultiplierViewContent(level, activity) }
        }
    }
}
