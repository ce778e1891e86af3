/*
 * Shows the top three earners, each with an avatar, short name, money and rank; slots 1 to 3 are
 * filled from list positions 0 to 2. Tapping a slot opens that winner's profile. The click
 * handlers are set at construction but read winners only when tapped. So setData must run before
 * any tap and must be given at least three entries.
 */
package com.galvibex.android.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.model.LastWinner
import com.galvibex.android.app.ui.activity.ProfileActivity
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import utils.ImageUtils as ImageLoader
import utils.ResourceUtils
import kotlinx.android.synthetic.main.view_top_earners_header.view.*

class TopEarnersHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_top_earners_header, this, true)

        setWidget()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setWidget() {

        // Each slot gets a press effect and a click handler that looks up its winner by index at
        // tap time. A later setData therefore changes which profile opens.
        layout1.setOnTouchListener(PressEffectListener(layout1, PressEffectListener.Type.BUTTON))
        layout1.setOnClickListener {
            ProfileActivity.Launcher.start(context, winners[0].user.id)
        }

        layout2.setOnTouchListener(PressEffectListener(layout2, PressEffectListener.Type.BUTTON))
        layout2.setOnClickListener {
            ProfileActivity.Launcher.start(context, winners[1].user.id)
        }

        layout3.setOnTouchListener(PressEffectListener(layout3, PressEffectListener.Type.BUTTON))
        layout3.setOnClickListener {
            ProfileActivity.Launcher.start(context, winners[2].user.id)
        }
    }

    // Set only by setData, and the click handlers depend on it having been set.
    lateinit var winners: ArrayList<LastWinner>

    fun setData(winners: ArrayList<LastWinner>) {

        this.winners = winners

        ImageLoader.loadImage(avatar1, winners[0].user.photo, R.drawable.ic_avatar_placeholder)
        ImageLoader.loadImage(avatar2, winners[1].user.photo, R.drawable.ic_avatar_placeholder)
        ImageLoader.loadImage(avatar3, winners[2].user.photo, R.drawable.ic_avatar_placeholder)

        name1.text = winners[0].user.firstNameWithLastNameOneChar
        name2.text = winners[1].user.firstNameWithLastNameOneChar
        name3.text = winners[2].user.firstNameWithLastNameOneChar

        // Amounts are whole US cents, formatted by ResourceUtils.
        money1.text = ResourceUtils.formatMoneyUsdCents(winners[0].moneyUsdCents)
        money2.text = ResourceUtils.formatMoneyUsdCents(winners[1].moneyUsdCents)
        money3.text = ResourceUtils.formatMoneyUsdCents(winners[2].moneyUsdCents)

        // Rank is taken from each entry rather than from its list position.
        rank1.text = winners[0].rank.toString()
        rank2.text = winners[1].rank.toString()
        rank3.text = winners[2].rank.toString()
    }
}
