/*
 * Shows a single achievement that arrives through fragment arguments. newInstance packs the
 * achievement and the ownership flag into a Bundle. onViewCreated reads them back, resolves the
 * title to a string resource looked up by name, and picks one of two description texts by the
 * flag.
 */
package e2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Achievement

/**
 * One achievement: its title (the string resource its i18n title names, as
 * GetUserAchievementsRpcResponse.getAchievements keeps only those) and whose it is.
 */
class AchievementFragment : Fragment() {

    companion object {
        private const val ARG_ACHIEVEMENT = "achievement"
        private const val ARG_IS_MINE = "is_mine"

        /**
         * Build through this factory: onViewCreated requires both arguments and fails when the
         * achievement is absent.
         */
        fun newInstance(achievement: Achievement, isMine: Boolean): AchievementFragment = AchievementFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ACHIEVEMENT, achievement)
                putBoolean(ARG_IS_MINE, isMine)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_achievement, container, false)

    @SuppressLint("DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val achievement = requireArguments().getParcelable<Achievement>(ARG_ACHIEVEMENT)!!
        val title = achievement.i18n!!.title!!
        // The title is looked up as a resource name with dashes turned into underscores, so
        // "first-win" becomes "first_win"; getIdentifier returns 0 when no such string exists.
        val resId = resources.getIdentifier(title.replace("-", "_"), "string", requireContext().packageName)
        // When no matching resource exists, the raw title is shown as it stands.
        view.findViewById<TextView>(R.id.title)!!.text = if (resId != 0) getString(resId) else title
        view.findViewById<TextView>(R.id.description)!!.setText(
            if (requireArguments().getBoolean(ARG_IS_MINE)) R.string.text_achievement_mine else R.string.text_achievement_not_mine)
    }
}
