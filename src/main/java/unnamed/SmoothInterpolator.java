package unnamed;

import android.view.animation.Interpolator;

/** Eases in and out: slow at both ends, fastest in the middle (a smoothstep curve). */
public class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input * (3 - 2 * input);
    }
}
