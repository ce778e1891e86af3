/*
 * Extends SwipeRefreshLayout in three ways. onInterceptTouchEvent keeps mActivePointerId up to
 * date across down, pointer-down, pointer-up and cancel events. onTouchEvent records where a touch
 * starts and compares each move against that point. The first mostly vertical downward move beyond
 * MIN_DISTANCE fires the registered Callback, and mIsCalledCallback blocks repeats until
 * ACTION_UP. Any IllegalArgumentException raised while handling a touch is caught and the event is
 * reported as consumed.
 */
package com.galvibex.android.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import utils.ResourceUtils

/**
 * The nullable context is force-unwrapped, so constructing this view with a null context throws.
 */
class MySwipeRefreshLayout(context: Context?, attrs: AttributeSet?) : SwipeRefreshLayout(context!!, attrs) {
    private val TAG: String = ResourceUtils.getTag(MySwipeRefreshLayout::class.java)
    private val MIN_DISTANCE = 20

    private var mDownX = 0f
    private var mDownY = 0f

    private var mCurrentX = 0f
    private var mCurrentY = 0f

    private var mCallback: Callback? = null
    /**
     * Limits the callback to once per gesture: it is set when the callback fires and cleared only
     * on ACTION_UP.
     */
    private var mIsCalledCallback: Boolean = false

    /*
     * The active pointer is the one currently moving our object.
     */
    private var mActivePointerId = 0

    init {
        // The spinner is not scaled; it starts at offset -120 and ends at 50, in pixels.
        setProgressViewOffset(false, -120, 50)
    }

    /**
     * When the lifted pointer was the active one, another one takes over. If index 0 was lifted,
     * index 1 becomes active; otherwise index 0 does.
     */
    private fun onSecondaryPointerUp(ev: MotionEvent) {
        val pointerIndex = MotionEventCompat.getActionIndex(ev)
        val pointerId = MotionEventCompat.getPointerId(ev, pointerIndex)

        if (pointerId == mActivePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            mActivePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action: Int = ev.actionMasked

        if (action == MotionEvent.ACTION_CANCEL) {

            val pointerCount: Int = MotionEventCompat.getPointerCount(ev)
            mActivePointerId = MotionEventCompat.getPointerId(ev, MotionEventCompat.getActionIndex(ev))

            val activePointerIndex: Int = MotionEventCompat.findPointerIndex(ev, mActivePointerId)

            // If the active pointer cannot be found in this event, the method returns true without
            // calling super.
            if (activePointerIndex <= -1 || activePointerIndex >= pointerCount) {
                return true
            }

            super.onInterceptTouchEvent(ev)
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // When the parent would intercept here, the pointer is still recorded as active, but
            // false is returned so children keep getting the event.
            if (super.onInterceptTouchEvent(ev)) {
                mActivePointerId = MotionEventCompat.getPointerId(ev, MotionEventCompat.getActionIndex(ev))
                return false
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            if (super.onInterceptTouchEvent(ev)) {
                onSecondaryPointerUp(ev)
                return false
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (super.onInterceptTouchEvent(ev)) {
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0)
                return false
            }
        }
        
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility", "Recycle")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = event.x
                    mDownY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    mIsCalledCallback = false
                }
                MotionEvent.ACTION_MOVE -> {
                    mCurrentX = event.x
                    mCurrentY = event.y

                    // Example: down at y=100, move to y=130 with x shifting 5. Then yDistance is
                    // -30 and |xDistance| is 5, which is at most 30. Since 30 > 20 and the value
                    // is negative, this counts as a downward swipe and the callback fires.
                    val xDistance: Float = mDownX - mCurrentX
                    val yDistance: Float = mDownY - mCurrentY

                    if (Math.abs(xDistance) <= Math.abs(yDistance) &&
                        Math.abs(yDistance) > MIN_DISTANCE &&
                        yDistance < 0 && !mIsCalledCallback) {
                        Log.d(TAG, "Swipe from top to bottom")
                        mCallback?.onActionDown()
                        mIsCalledCallback = true
                    }
                }
            }
            super.onTouchEvent(event)
        } catch (ex: IllegalArgumentException) {
            true
        }
    }

    fun setActionCallback(callback: Callback?) {
        mCallback = callback
    }

    /**
     * Notified once per gesture when a downward swipe is detected.
     */
    interface Callback {
        fun onActionDown()
    }
}
