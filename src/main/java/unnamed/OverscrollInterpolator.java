/*
 * A time interpolator that maps elapsed animation time to spring-back progress.
 */
package unnamed;

import android.animation.TimeInterpolator;

/**
 * Eases the spring-back of overscrolled children: fast at first, slowing as they reach their
 * place (a quadratic deceleration).
 */
public final class OverscrollInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float remaining = 1f - input;
        // This is 1 − (1 − t)²: t = 0.5 gives 0.75, so three quarters of the distance is covered
        // in half the time, while t = 0 and t = 1 give 0 and 1.
        return 1f - remaining * remaining;
    }
}
