/*
 * Shows a quest panel that switches between a summary of finished missions and a to-do list, based
 * on how many quests are accomplished and whether extra quests are available. setData does all the
 * work. It stops any running countdown, counts accomplished quests and checks for onboarding
 * quests. It then toggles the layout's sections, sets three check icons and binds the list. A
 * single CountDownTimer field is shared between setData and startTimer and is replaced on each
 * start, and setData relies on root having been inflated by init during construction.
 */
package com.galvibex.android.app.view.game_section

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.QuestsAdapter
import com.galvibex.android.app.model.Quest
import com.galvibex.android.app.view.QuestsCompletedView
import u1.AchievementItemAnimator
import java.util.Locale

class QuestsView(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    lateinit var root: View
    /**
     * Assigned only on the paths that start a timer, so setData checks isInitialized before
     * cancelling it.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Registered on the list each time setData binds it.
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Keep the parent from intercepting the list's scroll gestures
            recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    init {
        init()
    }

    private fun startTimer(quests: ArrayList<Quest>, @StringRes textRes: Int, textView: TextView, context: Context) {
        // Counts down from the first quest's remaining time, ticking once per second; setData
        // guarantees the list is non-empty before calling this.
        countDownTimer = object : CountDownTimer(quests[0].timeToEndInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For 3,725,000 ms this gives 1 h, 2 min, 5 s, shown as "01:02:05"; the % 24 drops
                // whole days, so 25 hours shows as "01:00:00".
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                // Locale.ENGLISH keeps the digits the same on every device; the formatted time
                // fills the placeholder of textRes.
                textView.text = context.getString(textRes, String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds))
            }

            override fun onFinish() { }
        }
        countDownTimer.start()
    }

    fun hideTitle() {
        findViewById<TextView>(R.id.title).visibility = View.GONE
        findViewById<TextView>(R.id.nextMissions).visibility = View.GONE
    }

    fun setData(quests: ArrayList<Quest>, extraQuestsAvailable: Boolean, ticketRewardForCompleteQuestSet: Int, callback: QuestsCompletedView.Callback?) {
        // Cancelling first stops an older timer from writing into a text view after the data
        // changes.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }

        // Hiding root hides the whole panel, because inflating with this as parent returns the
        // panel itself; returning here also keeps startTimer from reading quests[0] on an empty
        // list.
        if (quests.isEmpty()) {
            root.visibility = View.GONE
            return
        }

        root.visibility = View.VISIBLE

        var counter = 0
        var onboarding = false
        // Once any onboarding quest is found, the flag stays set
        quests.forEach {
            if (it.isAccomplished) {
                counter++
            }
            if (!onboarding && !it.isOnboardign) {
                onboarding = false
            } else {
                onboarding = true
            }
        }

        // The completed summary is chosen when extra quests are offered or every quest is
        // accomplished; for example, 3 of 3 done with no extras shows the finished title and
        // starts no timer.
        if (extraQuestsAvailable || counter == quests.size) {
            findViewById<QuestsCompletedView>(R.id.questsCompletedView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.questToDoLayout).visibility = View.GONE
            if (extraQuestsAvailable) {
                findViewById<TextView>(R.id.title).text = context.getString(R.string.text_get_new_missions)
                findViewById<TextView>(R.id.nextMissions).visibility = View.VISIBLE
                startTimer(quests, R.string.text_new_missions_in, findViewById<TextView>(R.id.nextMissions), context)
            } else {
                findViewById<TextView>(R.id.title).text = context.getString(R.string.text_missions_finished)
                findViewById<TextView>(R.id.nextMissions).visibility = View.GONE
            }
            findViewById<QuestsCompletedView>(R.id.questsCompletedView).setData(quests, extraQuestsAvailable, ticketRewardForCompleteQuestSet)
            findViewById<QuestsCompletedView>(R.id.questsCompletedView).callback = callback
        } else {
            findViewById<TextView>(R.id.nextMissions).visibility = View.GONE
            findViewById<QuestsCompletedView>(R.id.questsCompletedView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.questToDoLayout).visibility = View.VISIBLE

            // Onboarding quests hide the reward and bonus sections and start no timer, so
            // timeToReset is not updated.
            if (onboarding) {
                findViewById<TextView>(R.id.nextMissions).visibility = View.GONE
                findViewById<LinearLayout>(R.id.allMissionsRewardLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.bonusLayout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.allMissionsRewardLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bonusLayout).visibility = View.VISIBLE
                startTimer(quests, R.string.text_in_time, findViewById<TextView>(R.id.timeToReset), context)
            }
            findViewById<TextView>(R.id.allMissionsReward).text = ticketRewardForCompleteQuestSet.toString()

            // Only counts 0 to 3 are handled; any other count leaves the icons as an earlier call
            // set them.
            when (counter) {
                0 -> {
                    findViewById<ImageView>(R.id.questCheck1).setImageResource(R.drawable.shape_outer_spanish_viridian_circle)
                    findViewById<ImageView>(R.id.questCheck2).setImageResource(R.drawable.shape_outer_spanish_viridian_circle)
                    findViewById<ImageView>(R.id.questCheck3).setImageResource(R.drawable.shape_outer_spanish_viridian_circle)
                }
                1 -> {
                    findViewById<ImageView>(R.id.questCheck1).setImageResource(R.drawable.ic_quest_achieved)
                    findViewById<ImageView>(R.id.questCheck2).setImageResource(R.drawable.shape_outer_spanish_viridian_circle)
                    findViewById<ImageView>(R.id.questCheck3).setImageResource(R.drawable.shape_outer_spanish_viridian_circle)

                }
                2 -> {
                    findViewById<ImageView>(R.id.questCheck1).setImageResource(R.drawable.ic_quest_achieved)
                    findViewById<ImageView>(R.id.questCheck2).setImageResource(R.drawable.ic_quest_achieved)
                    findViewById<ImageView>(R.id.questCheck3).setImageResource(R.drawable.shape_outer_spanish_viridian_circle)

                }
                3 -> {
                    findViewById<ImageView>(R.id.questCheck1).setImageResource(R.drawable.ic_quest_achieved)
                    findViewById<ImageView>(R.id.questCheck2).setImageResource(R.drawable.ic_quest_achieved)
                    findViewById<ImageView>(R.id.questCheck3).setImageResource(R.drawable.ic_quest_achieved)
                }
            }

            // The adapter and layout manager are rebuilt on each call; removing the listener
            // before adding it keeps just one registration however often setData runs.
            val adapter = QuestsAdapter(context, quests)
            findViewById<RecyclerView>(R.id.list).adapter = adapter
            findViewById<RecyclerView>(R.id.list).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.list).itemAnimator = AchievementItemAnimator()
            findViewById<RecyclerView>(R.id.list).removeOnScrollListener(listScrollListener)
            findViewById<RecyclerView>(R.id.list).addOnScrollListener(listScrollListener)
        }
    }

    private fun init() {
        root = View.inflate(context, R.layout.layout_quests, this)
    }
}
