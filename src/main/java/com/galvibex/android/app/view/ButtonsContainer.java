/*
 * Builds a set of game buttons inside a RelativeLayout in one of several arrangements. set stores
 * the touch callback and the available size, removes old children and calls one builder. That
 * builder derives Button2D diameters from the height, shrinks them when they and their margins
 * exceed the width, and adds them through create2DButton with margins and RelativeLayout rules.
 * The callback must be stored before a builder runs, since each button receives it in its
 * constructor.
 */
package com.galvibex.android.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.Rule;

import fb.Logger;

import i2.Log2;
import utils.ResourceUtils;

public final class ButtonsContainer extends RelativeLayout {

    private static final String TAG = ResourceUtils.getTag(ButtonsContainer.class);
    private static final double BTN_V_MARGIN = 0.625;
    /**
     * Field initialisers run after the superclass constructor, so getContext is already available
     * here; 16 dp at density 2.0 gives 32 px.
     */
    private final int BTN_MARGIN = toPx(16);

    private final float DEVICE_DENSITY;
    private Button2D.Callback mTouchCallback;

    private int mParentWidth, mParentHeight;

    public ButtonsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        DEVICE_DENSITY = context.getResources().getDisplayMetrics().density;
    }

    private RelativeLayout createLeftLayout() {
        RelativeLayout layout = new RelativeLayout(getContext());
        // This id is the anchor for the RIGHT_OF rules of the A button and the right group.
        layout.setId(R.id.left);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL);
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    private RelativeLayout createRightLayout() {
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setId(R.id.right);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL);
        // Anchors to a sibling with the left group's id, so the container must also hold the left
        // group, as setTwoArrowsAB does.
        layoutParams.addRule(RIGHT_OF, R.id.left);
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    /**
     * A plain strip in the button background colour, placed by top-left margins; it is added
     * before the buttons so it lies beneath them, since RelativeLayout draws children in the order
     * added.
     */
    private View getHorizontalBackgroundPath(int width, int height, int leftMargin, int topMargin) {
        View horizontal = new View(getContext());
        horizontal.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.button_bg));
        RelativeLayout.LayoutParams horizontalLayoutParams = new LayoutParams(width, height);
        horizontalLayoutParams.setMargins(leftMargin, topMargin, 0, 0);
        horizontal.setLayoutParams(horizontalLayoutParams);
        return horizontal;
    }

    /**
     * Full display width in pixels, read from the default display's metrics.
     */
    private int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private View getVerticalBackgroundPath(int width, int height, int leftMargin, int topMargin) {
        View vertical = new View(getContext());
        vertical.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.button_bg));
        RelativeLayout.LayoutParams verticalLayoutParams = new LayoutParams(width, height);
        verticalLayoutParams.setMargins(leftMargin, topMargin, 0, 0);
        vertical.setLayoutParams(verticalLayoutParams);
        return vertical;
    }

    private void setAB() {
        // Two buttons and two margins must fit the width; if not, each diameter loses half the
        // overflow. With mParentWidth 300, height 300 and BTN_MARGIN 32: diameter 195, total 454,
        // overflow 154, diameter 118, total 300.
        int btnDiameter = (int) (mParentHeight * 0.65);
        int totalWidth = (BTN_MARGIN * 2) + (btnDiameter * 2);
        if (totalWidth > mParentWidth) {

            int difference = totalWidth - mParentWidth;
            int reducedDiameter = btnDiameter - (difference / 2);

            btnDiameter = reducedDiameter;
        }

        addView(create2DButton(R.id.btn_a, Button2D.Type.A, btnDiameter, 0, 0, 0, 0));
        // B sits right of A with a double margin between, the same two margins counted in
        // totalWidth.
        addView(create2DButton(R.id.btn_b, Button2D.Type.B, btnDiameter, BTN_MARGIN * 2, 0, 0, 0, new Rule(RIGHT_OF, R.id.btn_a)));
    }

    private void setOneButton() {
        // A single button is sized from the height only; no width check applies.
        int btnDiameter = (int) (mParentHeight * 0.7);
        addView(create2DButton(R.id.btn_btn, Button2D.Type.BTN, btnDiameter, 0, 0, 0, 0));
    }

    private void setTwoArrows() {
        int btnDiameter = (int) (mParentHeight * 0.65);
        int totalWidth = (BTN_MARGIN * 2) + (btnDiameter * 2);
        if (totalWidth > mParentWidth) {

            int difference = totalWidth - mParentWidth;
            int reducedDiameter = btnDiameter - (difference / 2);

            btnDiameter = reducedDiameter;
        }

        addView(create2DButton(R.id.btn_left, Button2D.Type.LEFT, btnDiameter, 0, 0, 0, 0));
        addView(create2DButton(R.id.btn_right, Button2D.Type.RIGHT, btnDiameter, BTN_MARGIN * 2, 0, 0, 0, new Rule(RIGHT_OF, R.id.btn_left)));
    }

    private void setTwoArrowsA() {
        int btnDiameter = (int) (mParentHeight * 0.45);
        int aBtnDiameter = (int) (mParentHeight * 0.65);

        // The width holds two arrow diameters, one A diameter and two margins, so taking a third
        // of the overflow from both sizes cuts about the whole overflow. Height 200, width 250,
        // margin 32: sizes 90 and 130, total 374, overflow 124, cut 41, giving 49 and 89 and a
        // total of 251, one over through integer division.
        int totalWidth = (btnDiameter * 2) + BTN_MARGIN + aBtnDiameter + BTN_MARGIN;
        if (totalWidth > mParentWidth) {
            int difference = totalWidth - mParentWidth;
            int reducedDiameter = difference / 3;

            btnDiameter -= reducedDiameter;
            aBtnDiameter -= reducedDiameter;
        }

        ViewGroup rl = createLeftLayout();
        // The strip runs from the middle of the left arrow (d/2) to the middle of the right arrow
        // (d + margin + d/2), joining the pair.
        rl.addView(getHorizontalBackgroundPath(btnDiameter + BTN_MARGIN, btnDiameter, btnDiameter / 2, 0));
        rl.addView(create2DButton(R.id.btn_left, Button2D.Type.LEFT, btnDiameter, 0, 0, 0, 0));
        rl.addView(create2DButton(R.id.btn_right, Button2D.Type.RIGHT, btnDiameter, BTN_MARGIN, 0, 0, 0, new Rule(RIGHT_OF, R.id.btn_left)));

        addView(rl);

        // A is placed right of the whole left group and centred vertically in the container.
        addView(create2DButton(R.id.btn_a, Button2D.Type.A, aBtnDiameter, BTN_MARGIN, 0, 0, 0, new Rule(RIGHT_OF, R.id.left), new Rule(CENTER_VERTICAL)));
    }

    private void setTwoArrowsAB() {
        int btnDiameter = (int) (mParentHeight * 0.4);
        // Width is the arrow pair (2d plus one margin) plus the right group, whose widest row is B
        // with four margins plus d; the 3d + 5 margins total loses a third of any overflow from d.
        int totalWidth = (BTN_MARGIN) + (btnDiameter * 3) + (BTN_MARGIN * 4);
        if (totalWidth > mParentWidth) {
            int difference = totalWidth - mParentWidth;
            int reducedDiameter = difference / 3;

            btnDiameter -= reducedDiameter;
        }
        // totalWidth here is the width before any shrinking.
        Logger.debug("Display width: %s drawn width: %s", mParentWidth, totalWidth);

        ViewGroup left = createLeftLayout();
        left.addView(getHorizontalBackgroundPath(btnDiameter + BTN_MARGIN, btnDiameter, btnDiameter / 2, 0));
        left.addView(create2DButton(R.id.btn_left, Button2D.Type.LEFT, btnDiameter, 0, 0, 0, 0));
        left.addView(create2DButton(R.id.btn_right, Button2D.Type.RIGHT, btnDiameter, BTN_MARGIN, 0, 0, 0, new Rule(RIGHT_OF, R.id.btn_left)));
        addView(left);

        ViewGroup right = createRightLayout();
        right.addView(create2DButton(R.id.btn_b, Button2D.Type.B, btnDiameter, BTN_MARGIN * 4, 0, 0, 0));
        // A is stacked below B, indented by one margin instead of four and half a margin lower.
        right.addView(create2DButton(R.id.btn_a, Button2D.Type.A, btnDiameter, BTN_MARGIN, 0, BTN_MARGIN / 2, 0, new Rule(BELOW, R.id.btn_b)));
        addView(right);

    }

    private int toPx(int dp) {
        final float densityScale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        return (int)(dp * densityScale + 0.5);
    }

    public final void clear() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
    }

    public Button2D create2DButton(int viewId, Button2D.Type type, int diameter, int marginLeft, int marginRight, int marginTop, int marginBottom, Rule... rules) {
        // Width and height are both the diameter, and the current mTouchCallback is fixed into the
        // button, so a new callback reaches buttons only after set rebuilds them.
        Button2D btn = new Button2D(getContext(), mTouchCallback, diameter, diameter, type);
        btn.setId(viewId);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);

        if (rules.length > 0) {
            for (Rule rule : rules) {
                // Rules with an anchor are added with its id; others are added with the verb
                // alone, which RelativeLayout treats as true.
                if (rule.hasAnchorView()) {
                    params.addRule(rule.getVerb(), rule.getAnchor());
                } else {
                    params.addRule(rule.getVerb());
                }
            }
        }

        btn.setLayoutParams(params);

        return btn;
    }

    /**
     * Measured height of the first child, or 0 when empty; measured sizes hold real values only
     * after a layout pass.
     */
    public final int getSliderHeight() {
        if (getChildCount() == 0) {
            return 0;
        } else {
            return getChildAt(0).getMeasuredHeight();
        }
    }

    public final int getSliderWidth() {
        if (getChildCount() == 0) {
            return 0;
        } else {
            return getChildAt(0).getMeasuredWidth();
        }
    }

    /**
     * Height comes before width; one margin is taken off the width before the builders size their
     * buttons.
     */
    public void set(Type type, int height, int width, Button2D.Callback touchCallback) {
        Log2.debug(TAG, "Device's density: " + DEVICE_DENSITY);
        mTouchCallback = touchCallback;
        mParentHeight = height;
        mParentWidth = width - BTN_MARGIN;

        // Old buttons are removed first so repeated calls replace the set instead of stacking.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        String title = "";

        // EMPTY has no case, so it leaves the container empty and logs an empty title.
        switch (type) {
            case ONE_BUTTON:
                setOneButton();
                title = "ButtonsContainer.ONE_BUTTON";
                break;
            case AB:
                setAB();
                title = "ButtonsContainer.AB";
                break;
            case TWO_ARROWS:
                setTwoArrows();
                title = "ButtonsContainer.TWO_ARROWS";
                break;
            case TWO_ARROWS_A:
                setTwoArrowsA();
                title = "ButtonsContainer.TWO_ARROWS_A";
                break;
            case TWO_ARROWS_AB:
                setTwoArrowsAB();
                title = "ButtonsContainer.TWO_ARROWS_AB";
                break;
        }

        Log2.debug(TAG, String.format("%s will be drawn", title));
    }

    public enum Type {
        ONE_BUTTON, AB, TWO_ARROWS, TWO_ARROWS_A, TWO_ARROWS_AB, EMPTY
    }

}
