/*
 * Shows a profile's achievements in a three-column grid that does not scroll on its own. The
 * constructor inflates view_achievements and wires up the adapter through setWidget. setData then
 * hands over the items, and it hides the whole view when the list is empty.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.AchievementsAdapter
import com.galvibex.android.app.model.Achievement
import kotlinx.android.synthetic.main.view_achievements.view.*
import u1.AchievementItemAnimator

class AchievementsView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(context).inflate(R.layout.view_achievements, this, true)
        setWidget()
    }

    /**
     * Assigned in setWidget during construction, so it already exists when setData is first
     * called.
     */
    lateinit var adapter: AchievementsAdapter

    private fun setWidget(){
        adapter = AchievementsAdapter(context)

        list.adapter = adapter
        list.setHasFixedSize(false)
        list.layoutManager = GridLayoutManager(context, 3)
        list.itemAnimator = AchievementItemAnimator()
        // Nested scrolling is off so the grid scrolls with its parent layout instead of inside
        // itself.
        list.isNestedScrollingEnabled = false

    }

    fun setData(achievements: ArrayList<Achievement>, isMyProfile: Boolean){
        // This is applied before the empty check, so the adapter keeps the flag even when the view
        // is hidden.
        adapter.setMyProfile(isMyProfile)

        if (achievements.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            adapter.setItems(achievements)
        }
    }

}
