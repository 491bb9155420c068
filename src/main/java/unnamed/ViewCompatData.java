/*
 * Owns one two-element int array, shared through a final static field.
 */
package unnamed;

/** A shared two-int scratch array of view padding code; only touched on the main thread. */
public final class ViewCompatData {
    public static final int[] values = new int[2];

    private ViewCompatData() {}
}
