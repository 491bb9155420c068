// Stand-in for Material Components (not its code): swipe-to-dismiss settings (start and end alpha fractions, direction).
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    /** Swipe direction: 0 either way. */
    public int c;
    /** Fraction of the width where fading starts. */
    public float d;
    /** Fraction of the width where the view is fully faded. */
    public float e;

    /** Clamps a fraction to 0..1. */
    public static float v(float value) {
        return Math.min(Math.max(0f, value), 1f);
    }
}
