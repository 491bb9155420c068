/*
 * A static measure of how much of a scratch cover is scratched away.
 */
package unnamed;

/** How much of a scratch cover is scratched away. */
public final class ScratchCoverage {
    private ScratchCoverage() {}

    /**
     * The share (0 to 1) of fully transparent pixels, sampling every {@code step}-th pixel. A step
     * below 1 fails with IllegalArgumentException.
     */
    public static float coverageOf(int[] pixels, int step) {
        Checks.checkArgument(step >= 1, "Sampling step must be at least 1: %s", step);
        int sampled = 0;
        int clear = 0;
        // With 10 pixels and a step of 3, indices 0, 3, 6 and 9 are sampled.
        for (int i = 0; i < pixels.length; i += step) {
            sampled++;
            // The top 8 bits of an ARGB pixel are its alpha, and zero means fully transparent.
            if ((pixels[i] >>> 24) == 0) {
                clear++;
            }
        }
        // An empty array samples nothing and gives 0 instead of dividing by zero.
        return sampled == 0 ? 0f : (float) clear / sampled;
    }
}
