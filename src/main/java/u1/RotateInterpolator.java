package u1;

import android.view.animation.Interpolator;

/**
 * The lucky wheel's spin: fast at first, slowing down to a stop. The factor sets how hard it
 * slows (0.5 keeps the speed even, larger factors slow down more towards the end).
 */
public class RotateInterpolator implements Interpolator {

    private final float factor;

    public RotateInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (1.0 - Math.pow(1.0 - input, 2 * factor));
    }
}
