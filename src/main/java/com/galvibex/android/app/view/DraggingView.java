/*
 * A RelativeLayout that pops its first child in with an inflated animator once laid out, then lets
 * the user drag that child through a ViewDragHelper created when the view is attached. Touches go
 * from onInterceptTouchEvent and onTouchEvent into the helper. Its callback tilts the child by its
 * horizontal offset while dragging. On release it either settles the child back to the centre or
 * sends it off screen. Dismissal animates the whole view at most once, guarded by isDismissed, and
 * reports through DraggingCallback. The end of the pop-in is reported through AnimationCallback,
 * and settling advances frame by frame from dispatchDraw.
 */
package com.galvibex.android.app.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import com.galvibex.android.app.R;

import i2.Log2;
import utils.ResourceUtils;

import animation.SimpleAnimatorListener;

public final class DraggingView extends RelativeLayout {

    public interface DraggingCallback {
        void onFlingAway();
    }

    public interface AnimationCallback {
        void onAnimateIn();
    }

    private static final String TAG = ResourceUtils.getTag(DraggingView.class);
    private View mRootView;
    private ViewDragHelper mViewDragHelper;
    /**
     * Mirrors the helper's state from onViewDragStateChanged; isDragging reads it.
     */
    private int mCurrentDragState = ViewDragHelper.STATE_IDLE;
    /**
     * Set true in onViewReleased and back to false when a new drag starts; while true, position
     * updates hold rotation at zero instead of tilting.
     */
    private boolean isChildReleased = false;
    private boolean isDraggingEnabled = true;
    /**
     * Once true, dismissView returns early, so the exit animation and onFlingAway happen at most
     * once per instance.
     */
    private boolean isDismissed = false;

    /**
     * dX and dY hold the offset between the first child's position and the raw touch point at
     * ACTION_DOWN; mCurrentX and mCurrentY are the raw pointer plus that offset on each move, and
     * mCurrentX feeds the tilt.
     */
    private float dX, dY, mCurrentX, mCurrentY;
    /**
     * Release speed threshold in pixels per second, scaled from 300 by display density, so density
     * 2.0 gives 600.
     */
    private int mFlingVelocity;
    private DraggingCallback mCallback;
    private AnimationCallback mAnimCallback;

    public DraggingView(Context context) {
        super(context);
        init();
    }

    public DraggingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DraggingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // If no view has this id, mRootView stays null and tryCaptureView accepts any child.
        mRootView = findViewById(com.galvibex.android.app.match3.R.id.root);
        animateViewIn();
    }

    private void animateViewIn() {

        // Waits for the first layout pass so the child exists and has a size; the listener removes
        // itself, so the pop-in plays only once.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        View child = getChildAt(0);
                        if (child != null) {
                            // Puts the child above its place, transparent and turned 30 degrees,
                            // as the starting pose that anim_popup_in animates from.
                            float translationY = getResources().getDimension(R.dimen.dragging_view_translation_y);
                            child.setTranslationY(-translationY);
                            child.setAlpha(0f);
                            child.setRotation(30f);
                            AnimatorSet ani = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.anim_popup_in);
                            ani.setTarget(child);
                            ani.addListener(new SimpleAnimatorListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The callback is read when the animation ends, so one set or
                                    // released in the meantime is honoured.
                                    if (mAnimCallback != null) {
                                        mAnimCallback.onAnimateIn();
                                    }
                                }
                            });
                            ani.start();
                        }
                    }
                }
        );
    }

    private void init() {
        mFlingVelocity = (int) (getResources().getDisplayMetrics().density * 300);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A sensitivity of 5.0 shrinks the helper's touch slop, so a drag begins after less finger
        // movement.
        mViewDragHelper = ViewDragHelper.create(this, 5.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Captures only while dragging is enabled, and only the root child when one was
                // found.
                return isDraggingEnabled && (mRootView == null || child == mRootView);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // No clamping on either axis, so the child can be dragged anywhere, including off
                // screen.
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return top;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // Non-zero ranges let the helper count movement on either axis as a drag of this
                // child.
                return child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return child.getHeight();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                mCurrentDragState = state;
                if (mCurrentDragState == ViewDragHelper.STATE_DRAGGING) {
                    // A new drag clears the released flag so tilting resumes.
                    isChildReleased = false;
                }
            }

            @Override public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (isDraggingEnabled) {
                    // centerX is the child's left edge when centred; the offset of mCurrentX from
                    // it, in half-widths, times 15 gives degrees. With a parent 1000 wide and a
                    // child 400 wide, centerX is 300, and mCurrentX 500 gives 200/200 = 1, so 15
                    // degrees.
                    int centerX = DraggingView.this.getWidth() / 2 - DraggingView.this.getChildAt(0).getWidth() / 2;

                    float widthDiff = mCurrentX - centerX;
                    float rotateFactor = 15f;
                    float percentWidth = widthDiff / (DraggingView.this.getChildAt(0).getWidth() / 2);
                    float currentRotation = percentWidth * (rotateFactor);

                    // After release the settle also moves the child, so it is held upright instead
                    // of tilting.
                    if (!isChildReleased) {
                        changedView.setRotation(currentRotation);
                    }
                    else {
                        changedView.setRotation(0);
                    }

                    // Only when the child's bottom edge sits exactly at this view's top after a
                    // release has already started the dismissal; dismissView runs once.
                    if (isChildReleased && isDismissed && top == -changedView.getHeight()) {
                        dismissView();
                    }
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (isDraggingEnabled) {
                    // left and top become the settle target; shouldDismiss marks an off-screen
                    // target.
                    int left = 0;
                    int top = 0;
                    boolean shouldDismiss = false;
                    int currentTop = releasedChild.getTop();
                    // Top and left that centre the child in this view.
                    int currentMiddleTop = DraggingView.this.getHeight() / 2 - releasedChild.getHeight() / 2;
                    int currentMiddleLeft = DraggingView.this.getWidth() / 2 - releasedChild.getWidth() / 2;
                    Log2.log(TAG, "Top: " + currentTop + " view height: " + releasedChild.getHeight());
                    // A slow release is decided by position. With a child 400 high, a top from
                    // -199 to 399 recentres, 600 or more sends it to 800, and anything else, such
                    // as -300 or 500, recentres.
                    if (Math.abs(yvel) < mFlingVelocity) {
                        if (currentTop > -releasedChild.getHeight() / 2 && currentTop < releasedChild.getHeight()) {
                            // User does not want to dismiss dialog
                            top = currentMiddleTop;
                            left = currentMiddleLeft;
                        } else if (currentTop >= releasedChild.getHeight() * 1.5) {
                            // Swipe down to dismiss dialog
                            top = releasedChild.getHeight() * 2;
                            left = currentMiddleLeft;
                            shouldDismiss = true;
                        } else {
                            // Not dragged far enough, move back to the middle
                            top = currentMiddleTop;
                            left = currentMiddleLeft;
                        }
                    } else {
                        // A fast release goes two child heights above or below, picked only by the
                        // sign of yvel.
                        if (yvel < 0) {
                            // Fling up
                            top = -releasedChild.getHeight() * 2;
                            shouldDismiss = true;
                        }
                        else {
                            // Fling down
                            top = releasedChild.getHeight() * 2;
                            shouldDismiss = true;
                        }
                        left = currentMiddleLeft;
                    }

                    // Detect if gesture is a fling to trigger fling away animation here
                    if (top == -releasedChild.getHeight() * 2 || top == releasedChild.getHeight() * 2) {
                        Log2.log(TAG, "User did fling dialog away");
                        dismissView();
                        shouldDismiss = true;
                    }

                    // Set before settling so the position callbacks during the settle see the
                    // release.
                    isChildReleased = true;

                    // A dismissed child keeps its current left and moves only vertically;
                    // otherwise the target is the centre. A true result means settling has begun,
                    // and invalidate makes dispatchDraw advance it.
                    if (mViewDragHelper.settleCapturedViewAt(shouldDismiss ? releasedChild.getLeft() : left, top)) {
                        invalidate();
                    }
                }

            }
        });
    }

    private void dismissView() {
        if (isDismissed) {
            return;
        }
        isDismissed = true;
        // Animates this whole view rather than the child; onFlingAway is sent only when the
        // animation ends.
        AnimatorSet ani = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.anim_popup_out);
        ani.setTarget(this);
        ani.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCallback != null) {
                    mCallback.onFlingAway();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        ani.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Advances the settle one step per frame without deferring callbacks, and redraws again
        // until the helper reports it is done.
        if (mViewDragHelper.continueSettling(false)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns false until the helper exists; after that, the helper decides when to take over
        // the gesture.
        return mViewDragHelper != null && mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only plain ACTION_DOWN and ACTION_MOVE update the finger offsets used for the tilt.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dX = getChildAt(0).getX() - event.getRawX();
                dY = getChildAt(0).getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                mCurrentX = event.getRawX() + dX;
                mCurrentY = event.getRawY() + dY;
                break;

            default:
                break;
        }
        if (mViewDragHelper != null && isDraggingEnabled) {
            mViewDragHelper.processTouchEvent(event);
        }
        // Consuming the event keeps the rest of the gesture coming to this view while dragging is
        // enabled.
        return (mViewDragHelper != null && isDraggingEnabled);
    }

    public final boolean isDragging() {
        return mCurrentDragState == ViewDragHelper.STATE_DRAGGING;
    }

    public final void setDraggingCallback(DraggingCallback callback) {
        mCallback = callback;
    }

    /**
     * Clears both listeners so animations still running end without calling out.
     */
    public final void releaseCallbacks() {
        mCallback = null;
        mAnimCallback = null;
    }

    /**
     * When disabled, no child is captured, touches are not passed to the helper, and the release
     * and tilt logic is skipped.
     */
    public void setDraggingEnabled(boolean enabled) {
        isDraggingEnabled = enabled;
    }

    public final void setAnimationCallback(AnimationCallback animCallback) {
        mAnimCallback = animCallback;
    }

}
