/*
 * A CardView that can draw its children desaturated. When gray is on, dispatchDraw sends child
 * drawing through an offscreen layer whose paint applies a zero-saturation color matrix, so the
 * content comes out in grayscale.
 */
package com.galvibex.android.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import org.jetbrains.annotations.NotNull;

public class GrayCardView extends CardView {
    private Paint m_paint;
    private boolean isGray = false;

    public GrayCardView(@NonNull @NotNull Context context) {
        super(context);
        init();
    }

    public GrayCardView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GrayCardView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each color to its luminance, leaving only gray tones.
        cm.setSaturation(0);
        m_paint = new Paint();
        m_paint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isGray) {
            // The paint's filter is applied when restore composites the layer back, which covers
            // everything the children drew.
            canvas.saveLayer(null, m_paint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    /**
     * Only changes the flag; the new look appears on the next draw, which this setter does not
     * request.
     */
    public void setGray(boolean isGray) {
        this.isGray = isGray;
    }
}
