/*
 * Shows a short list of games during onboarding. The constructor creates the GamesAdapter before
 * inflating the layout. setWidget then attaches the adapter to the RecyclerView with a vertical
 * linear layout, fixed size and AchievementItemAnimator. setData hands the mini-mission reward and
 * a trimmed game list to the adapter. It also makes the OK button advance onboarding through the
 * optional callback.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.GamesAdapter
import com.galvibex.android.app.model.MiniMissionsTotalReward
import com.galvibex.android.app.model.NewGame
import com.galvibex.android.app.model.ScreenName
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import callback.OnboardingFragmentCallback
import utils.ResourceUtils
import u1.AchievementItemAnimator
import kotlinx.android.synthetic.main.view_onboarding_games.view.*

class GamesOnboardingView : FrameLayout {

    // This field is assigned in the constructor before inflation, so it is ready when setWidget
    // binds it.
    var adapter : GamesAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        val screenNameGoogleAnalytics =
            ScreenName("dashboard", "games for you", null)
        adapter = GamesAdapter(context, screenNameGoogleAnalytics)

        LayoutInflater.from(context).inflate(R.layout.view_onboarding_games, this, true)

        setWidget()
    }


    private fun setWidget(){

        gamesForYouListOnboarding.adapter = adapter

        // With a fixed size, adapter content changes do not trigger a resize of the RecyclerView
        // itself.
        gamesForYouListOnboarding.setHasFixedSize(true)
        gamesForYouListOnboarding.layoutManager = LinearLayoutManager(context)
        gamesForYouListOnboarding.itemAnimator =
            AchievementItemAnimator()

        gamesForYouListOnboarding.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // On every scroll event, the RecyclerView asks its parent not to intercept further
                // touches. An enclosing scrolling container therefore does not take over the
                // gesture.
                recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
            }
        })
    }

    fun setData(games : ArrayList<NewGame>, miniMissionsTotalReward : MiniMissionsTotalReward, callback : OnboardingFragmentCallback?){

        // Any exception from the adapter calls or the list slicing is caught and ignored. If it
        // happens before the button lines, the OK button is left unwired.
        try {
            adapter.setMiniMissionsTotalReward(miniMissionsTotalReward)
            // Shows the first 2 games on screens under 680 dp tall, otherwise 3, or fewer when
            // games holds fewer entries.
            adapter.setGames(games.subList(0, minOf(games.size, if (ResourceUtils.pxToDp(ResourceUtils.getScreenHeight()) < 680) 2 else 3)))

            okBtn.setOnTouchListener(PressEffectListener(okBtn, PressEffectListener.Type.BUTTON))
            okBtn.setOnClickListener {
                // With a null callback, the button click does nothing.
                callback?.moveToNext()
            }
        }catch (e : Exception){

        }
    }
}
