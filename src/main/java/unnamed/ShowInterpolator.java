/*
 * A stateless TimeInterpolator that computes 1 - (1 - t)^2.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** Brings a view in fast and slows it down as it arrives (quadratic deceleration). */
public final class ShowInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float remaining = 1f - input;
        // Example: input 0.5 leaves 0.5, which squared is 0.25, giving 0.75. Inputs 0 and 1 map to
        // 0 and 1.
        return 1f - remaining * remaining;
    }
}
