/*
 * Places one OneSpotView per LuckyItem around a circle inside R.id.root, then turns the whole view
 * so that a chosen item lands at a fixed spot. setData or updateData must fill a non-empty
 * mLuckyItemList first, because every angle divides 360 by its size. rotateTo animates several
 * full turns, folds the rotation back below 360 when it ends, and reports the index to the
 * PieRotateListener.
 */
package com.galvibex.android.app.view.lucky_wheel

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.galvibex.android.app.R
import u1.RotateInterpolator

class PielView : RelativeLayout {
    private var mPieRotateListener: PieRotateListener? = null
    /**
     * Set by the animation's start callback and cleared at its end; while it is true, rotateTo
     * ignores new requests.
     */
    private var isRunning = false
    private var mStartAngle = 0f
    /**
     * Full turns added to each spin; it feeds both the target angle and getDuration.
     */
    private var mRoundOfNumber = 4
    private var mTimePerRound = 1000

    var mLuckyItemList: List<LuckyItem> = ArrayList()

    constructor(context: Context?) : super(context) {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.view_piel, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.view_piel, this, true)
    }

    interface PieRotateListener {
        fun rotateDone(index: Int)
    }

    fun rotateTo(index: Int) {
        if (isRunning) {
            return
        }

        // The target is an absolute angle: the full turns plus 18, minus the start of the item's
        // slice, minus half a slice, and 9 more for 20 items. Example: 4 rounds, 10 items, index 3
        // gives 1440 + 18 - 108 - 18 = 1332.
        val angle =
            360f * mRoundOfNumber + 18 - getAngleOfIndexTarget(index) - 360f / mLuckyItemList.size / 2 - if (mLuckyItemList.size == 20) 9f else 0f

        val rotateInterpolator = RotateInterpolator(0.5f)

        this.animate()
            .setInterpolator(rotateInterpolator)
            .setDuration(getDuration())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    isRunning = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    isRunning = false
                    // Folding the rotation turns 1332 into 252, so the next absolute target is
                    // again several turns ahead and the next spin covers the full rounds.
                    rotation = rotation % 360
                    mPieRotateListener?.rotateDone(index)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            .rotation(angle)
            .start()
    }

    /**
     * The first slice starts at mStartAngle and each later one is one sweep further on; 10 items
     * sit at 0, 36, 72 and so on.
     */
    fun setData(luckyItemList: List<LuckyItem>, isSmall: Boolean) {
        mLuckyItemList = luckyItemList

        findViewById<RelativeLayout>(R.id.root).removeAllViews()
        var tmpAngle = mStartAngle
        val sweepAngle = 360f / mLuckyItemList.size
        for (luckyItem in mLuckyItemList) {
            val oneSpotView = OneSpotView(context, isSmall, mLuckyItemList.size);
            oneSpotView.setData(luckyItem, tmpAngle)
            findViewById<RelativeLayout>(R.id.root).addView(oneSpotView)
            tmpAngle += sweepAngle
        }
    }

    fun updateData(luckyItemList: ArrayList<LuckyItem>, index: Int) {
        mLuckyItemList = luckyItemList
        findViewById<RelativeLayout>(R.id.root).removeAllViews()
        var tmpAngle = mStartAngle
        val sweepAngle = 360f / mLuckyItemList.size
        for (luckyItem in mLuckyItemList) {
            val oneSpotView = OneSpotView(context, false, mLuckyItemList.size)
            oneSpotView.setData(luckyItem, tmpAngle)
            findViewById<RelativeLayout>(R.id.root).addView(oneSpotView)
            tmpAngle += sweepAngle
        }
        // This is rotateTo's formula with one round (360 + 18), so the view rests where a finished
        // spin would: 10 items, index 3 gives 252.
        val angle =
            378f - getAngleOfIndexTarget(index) - 360f / mLuckyItemList.size / 2 - if (mLuckyItemList.size == 20) 9f else 0f
        rotation = angle
    }

    private fun getAngleOfIndexTarget(index: Int): Float {
        return 360f / mLuckyItemList.size * index
    }

    /**
     * Length in milliseconds: 4 rounds of 1000 plus 900 gives 4900.
     */
    fun getDuration(): Long {
        return mRoundOfNumber * mTimePerRound + 900L
    }

    fun getLuckyItemListSize(): Int {
        return mLuckyItemList.size
    }

    fun setPieRotateListener(mPieRotateListener: PieRotateListener?) {
        this.mPieRotateListener = mPieRotateListener
    }

    /**
     * Set how many rounds the pieview will rotate
     *
     * @param numberOfRound 指定pielview要旋转的圈数
     */
    fun setRound(numberOfRound: Int) {
        mRoundOfNumber = numberOfRound
    }

    /**
     * Set the time pieview used to rotate per round
     *
     * @param timePerRound 指定pielview每圈旋转所用的时间
     */
    fun setTimePerRound(timePerRound: Int) {
        mTimePerRound = timePerRound
    }
}
