/*
 * Draws a circular on-screen game button whose size is fixed at construction and reports presses
 * through a Callback. The constructor derives the arrow size from the width, loads colours and
 * builds one arrow path around the centre. onDraw paints a background disc and a smaller disc
 * tinted by the pressed state. For the four direction types it also rotates that shared path to
 * point the right way. onTouch flips the pressed flag, requests a redraw and passes a down or up
 * action with the type's name to the callback.
 */
package com.galvibex.android.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.galvibex.android.app.R;

import utils.ResourceUtils;

public final class Button2D extends View implements View.OnTouchListener {

    private static final float MIN_THICKNESS = 6f;
    private static final float MAX_THICKNESS = 10f;
    private static final float MIN_LENGTH = 40f;
    private static final float MAX_LENGTH = 70f;

    private static final String BUTTON = "button";
    private static final String A = "A";
    private static final String B = "B";

    private static final String LEFT = "left";
    private static final String RIGHT = "right";
    private static final String UP = "up";
    private static final String DOWN = "down";

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mArrowPath = new Path();
    private final float mCenterX;
    private final float mCenterY;
    private final float mRadius;
    private final float mArrowLength;
    private final float mArrowThickness;
    private final int mWidth;
    private final int mHeight;
    private final int mColor;
    private final int mPressedColor;
    private final Type mType;
    private Callback mCallback;
    private boolean mIsPressed = false;

    public Button2D(Context context, Callback callback, int width, int height, Type type) {
        super(context);
        mCallback = callback;
        mWidth = width;
        mHeight = height;
        mCenterX = mWidth / 2f;
        mCenterY = mHeight / 2f;
        mRadius = width / 2f;
        mType = type;

        // Arrow length is a quarter of the width clamped to 40..70 px: width 200 gives 50, width
        // 400 gives 100, which is clamped to 70.
        float minWidth = 0.25f * width;
        if (minWidth < MIN_LENGTH)
            minWidth = MIN_LENGTH;
        else if (minWidth > MAX_LENGTH)
            minWidth = MAX_LENGTH;
        mArrowLength = minWidth;

        // Stroke thickness is 3% of the width clamped to 6..10 px: width 300 gives 9, width 100
        // gives 3, which is raised to 6.
        float minHeight = 0.03f * width;
        if (minHeight < MIN_THICKNESS)
            minHeight = MIN_THICKNESS;
        else if (minHeight > MAX_THICKNESS)
            minHeight = MAX_THICKNESS;
        mArrowThickness = minHeight;

        mColor = ResourceUtils.getColor(R.color.button_fg);
        mPressedColor = ResourceUtils.getColor(R.color.button_fg_pressed);

        mBgPaint.setColor(ResourceUtils.getColor(R.color.button_bg));
        mBgPaint.setStyle(Paint.Style.FILL);

        mFgPaint.setColor(mColor);
        mFgPaint.setStyle(Paint.Style.FILL);

        mArrowPaint.setColor(ResourceUtils.getColor(R.color.white));
        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setStrokeWidth(mArrowThickness);

        initArrowPath(mCenterX, mCenterY);

        setOnTouchListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        int measurementW = getMeasurement(widthMeasureSpec, mWidth);
        int measurementH = getMeasurement(heightMeasureSpec, mHeight);
        setMeasuredDimension(measurementW, measurementH);
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the button's own size at the limit, and any
     * other mode takes the button's own size; drawing still centres on the constructor size
     * whatever is measured.
     */
    private int getMeasurement(int measureSpec, int drawLength) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int measurement;
        switch (MeasureSpec.getMode(measureSpec)){
            case MeasureSpec.EXACTLY:
                measurement = specSize;
                break;
            case MeasureSpec.AT_MOST:
                measurement = Math.min(drawLength, specSize);
                break;
            default:
                measurement = drawLength;
                break;
        }
        return measurement;
    }

    /**
     * Two strokes meet at a corner at (centerX - L/6, centerY + L/6), one arm running right and
     * one up, so the unrotated arrow points down-left; with L 60 the arms reach centerX + 20 and
     * centerY - 20. The upright stroke starts half a thickness lower so it covers the corner of
     * the flat stroke.
     */
    private void initArrowPath(float centerX, float centerY) {
        // L
        mArrowPath.moveTo(centerX - mArrowLength / 6, centerY + mArrowLength / 6);
        mArrowPath.lineTo(centerX + mArrowLength / 3, centerY + mArrowLength / 6);
        // L rotated 90 degrees
        mArrowPath.moveTo(centerX - mArrowLength / 6, centerY + mArrowLength / 6 + mArrowThickness / 2);
        mArrowPath.lineTo(centerX - mArrowLength / 6, centerY - mArrowLength / 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pressed state is read on every draw, so calling invalidate after changing mIsPressed
        // is enough to update the tint.
        mFgPaint.setColor(mIsPressed ? mPressedColor : mColor);

        // draw circle background
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mBgPaint);

        // draw inner circle
        canvas.drawCircle(mCenterX, mCenterY, mRadius * 0.91f, mFgPaint);

        // draw arrow
        if (isArrowVisible()) {
            // save and restore keep the rotation from affecting anything drawn on this canvas
            // afterwards.
            canvas.save();
            canvas.rotate(getRotationAccordingToArrowType(), mCenterX, mCenterY);
            canvas.drawPath(mArrowPath, mArrowPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Returning true for ACTION_DOWN is what lets the view receive the later UP or
                // CANCEL events of the same gesture.
                mIsPressed = true;
                invalidate();
                if (mCallback != null) {
                    mCallback.onTouch(event.getAction(), getButtonName());
                }
                return true;
            }
            // A cancelled gesture is reported as ACTION_UP, so the callback sees a release for it
            // too.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mIsPressed = false;
                invalidate();
                if (mCallback != null) {
                    mCallback.onTouch(MotionEvent.ACTION_UP, getButtonName());
                }
                return true;
            }
            default:
                // Moves and other actions are not consumed and reach no callback.
                return false;
        }
    }

    /**
     * BTN is reported as "button"; every other type is reported by its own name, such as "left" or
     * "A".
     */
    private String getButtonName() {
        switch (mType) {
            case LEFT: return LEFT;
            case RIGHT: return RIGHT;
            case UP: return UP;
            case DOWN: return DOWN;
            case A: return A;
            case B: return B;
            case BTN: return BUTTON;
            default: return "";
        }
    }

    /**
     * Clockwise canvas rotation in degrees that turns the down-left corner toward the named side:
     * 45 turns it left, 225 right, 135 up and -45 down.
     */
    private int getRotationAccordingToArrowType() {
        switch (mType) {
            case LEFT:
                return 45;
            case RIGHT:
                return 225;
            case UP:
                return 135;
            case DOWN:
                return -45;
            default:
                return 0;
        }
    }

    private boolean isArrowVisible() {
        return mType == Type.LEFT || mType == Type.RIGHT || mType == Type.UP || mType == Type.DOWN;
    }

    public interface Callback {

        public void onTouch(int action, String buttonName);
    }

    public enum Type {
        LEFT, RIGHT, UP, DOWN, A, B, BTN
    }
}
