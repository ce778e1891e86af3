/*
 * Overlay that inflates the quests layout and fills its questsView child with the given quests,
 * hiding that child's title. It can be built only with an AttributeSet, as when inflated from XML.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Quest
import kotlinx.android.synthetic.main.layout_onboarding_quests.view.*

class OnboardingQuestsView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    lateinit var root: View
    private fun init() {
        // With a non-null parent, View.inflate attaches the layout and returns the parent. root is
        // therefore this view itself.
        root = View.inflate(context, R.layout.layout_onboarding_quests, this)
        // Consumes clicks so they do not reach the views below
        root.setOnClickListener { }
    }

    fun showQuests(
        quests: ArrayList<Quest>,
        extraQuestsAvailable: Boolean,
        ticketRewardForCompleteQuestSet: Int
    ) {
        questsView.setData(quests, extraQuestsAvailable, ticketRewardForCompleteQuestSet, null)
        questsView.hideTitle()
    }
}
