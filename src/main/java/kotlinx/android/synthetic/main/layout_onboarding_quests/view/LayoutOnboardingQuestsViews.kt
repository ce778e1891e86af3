// The views of layout layout_onboarding_quests by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.layout_onboarding_quests.view

import android.view.View
import com.galvibex.android.app.R
import com.galvibex.android.app.view.game_section.QuestsView

val View.questsView: QuestsView get() = findViewById<QuestsView>(R.id.questsView)!!
