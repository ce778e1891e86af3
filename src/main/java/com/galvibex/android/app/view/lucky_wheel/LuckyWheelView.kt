package com.galvibex.android.app.view.lucky_wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.galvibex.android.app.R

/**
 * The lucky wheel: the wheel of prizes (PielView) under a fixed pointer. A spin turns the wheel
 * until the target item stands under the pointer, then tells the listener which item won.
 */
class LuckyWheelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PielView.PieRotateListener {

    private val wheelView: PielView
    val pointerImage: ImageView
    private var luckyRoundItemSelectedListener: LuckyRoundItemSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.lucky_wheel_layout, this, true)
        wheelView = findViewById<PielView>(R.id.wheelView)!!
        pointerImage = findViewById<ImageView>(R.id.pointerImage)!!
        wheelView.setPieRotateListener(this)
    }

    fun setData(luckyItems: List<LuckyItem>, isSmall: Boolean) {
        wheelView.setData(luckyItems, isSmall)
    }

    fun setRound(numberOfRound: Int) {
        wheelView.setRound(numberOfRound)
    }

    fun setTimePerRound(timePerRound: Int) {
        wheelView.setTimePerRound(timePerRound)
    }

    fun startLuckyWheelWithTargetIndex(index: Int) {
        wheelView.rotateTo(index)
    }

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener?) {
        luckyRoundItemSelectedListener = listener
    }

    override fun rotateDone(index: Int) {
        luckyRoundItemSelectedListener?.LuckyRoundItemSelected(index)
    }

    interface LuckyRoundItemSelectedListener {
        fun LuckyRoundItemSelected(index: Int)
    }
}
