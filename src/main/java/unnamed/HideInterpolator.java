/*
 * Squares the fraction: half the time gives a quarter of the distance, while the ends stay at 0
 * and 1.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** Starts a view moving out slowly and speeds it up as it leaves (quadratic acceleration). */
public final class HideInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
