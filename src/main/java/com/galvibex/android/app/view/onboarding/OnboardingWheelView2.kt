/*
 * Runs the onboarding lucky-wheel spin. setData stores the prize, items and callback, and finds
 * the prize's index among the items. It sets the wheel to 3 rounds at 150 per round and passes it
 * the items. A spin click plays a sound, starts the wheel toward that index, and disables and
 * hides the controls. When the wheel reports a selection, claimReward starts the reward animation
 * from the pointer and schedules the next onboarding step. claimReward does nothing while myPrize
 * is null, so setData must run first.
 */
package com.galvibex.android.app.view.onboarding

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.model.Reward
import com.galvibex.android.app.view.lucky_wheel.LuckyItem
import com.galvibex.android.app.view.lucky_wheel.LuckyWheelView
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import callback.OnboardingFragmentCallback
import utils.ResourceUtils
import kotlinx.android.synthetic.main.layout_onboarding_wheel_2.view.*

class OnboardingWheelView2 : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    val NUMBER_OF_ROUND = 3
    val TIME_PER_ROUND = 150
    lateinit var root: View
    var myPrize : Reward? = null
    var onboardingFragmentCallback : OnboardingFragmentCallback? = null
    var luckyItems: ArrayList<LuckyItem> = ArrayList()

    // The start point is the pointer image's horizontal centre and its window top, shifted up by
    // 55% of the screen height. For example, a pointer at (500, 1400) with width 60 on a 2000-tall
    // screen gives (530, 1400 - 1100) = (530, 300).
    fun claimReward(){
        myPrize?.let {
            val location = IntArray(2)

            luckyWheel.pointerImage.getLocationInWindow(location)

            location[0] += luckyWheel.pointerImage.width/2
            location[1] -= (ResourceUtils.getScreenHeight() * 0.55).toInt()

            onboardingFragmentCallback?.showRewardAnimation(location)


            // For a money prize and an anonymous logged-in user, onAnonymousMoneyReward runs after
            // 2 s and moveToNext after 5 s. The !! throws if loggedInUser is null.
            if (it.type_2 == Reward.Type.MONEY && Profile.loggedInUser!!.isAnonymous) {
                Handler().postDelayed({
                    onboardingFragmentCallback?.onAnonymousMoneyReward()
                }, 2000)
            }

            Handler().postDelayed({
                    onboardingFragmentCallback?.moveToNext()
            }, 5000)

        }
    }


    fun setData(myPrize: Reward, luckyItems: ArrayList<LuckyItem>,onboardingFragmentCallback : OnboardingFragmentCallback) {

        this.myPrize = myPrize
        this.luckyItems = luckyItems
        this.onboardingFragmentCallback = onboardingFragmentCallback

        spin.setOnTouchListener(PressEffectListener(spin, PressEffectListener.Type.BUTTON_SOLID))


        // If several items share the prize id, the last match wins. If none matches, the wheel
        // targets index 0.
        var prizeIndex = 0
        luckyItems.forEachIndexed { index, luckyItem ->
            if (luckyItem.id == myPrize.id) {
                prizeIndex = index
            }
        }

        spin.setOnClickListener {
            ResourceUtils.playSound(context, R.raw.sound_lucky_wheel)

            luckyWheel.startLuckyWheelWithTargetIndex(prizeIndex)
            spin.isEnabled = false
            spinText.isEnabled = false
            spinBackground.isEnabled = false
            spin.elevation = 0f
            title.visibility = View.INVISIBLE
            subtitle.visibility = View.INVISIBLE
            finger.visibility = View.INVISIBLE

        }

        luckyWheel.setRound(NUMBER_OF_ROUND)
        luckyWheel.setTimePerRound(TIME_PER_ROUND)
        luckyWheel.setLuckyRoundItemSelectedListener(object :
            LuckyWheelView.LuckyRoundItemSelectedListener {
            // The reported index is not used. claimReward relies on the stored myPrize instead.
            override fun LuckyRoundItemSelected(index: Int) {

                claimReward()

                Handler().postDelayed({

                }, 1500)
            }
        })


        luckyWheel.setData(luckyItems, false)
    }



    private fun init() {
        root = View.inflate(context, R.layout.layout_onboarding_wheel_2, this)


    }
}
