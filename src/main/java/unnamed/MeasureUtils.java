/*
 * Static-only helper that clamps a preferred size by up to two limits.
 */
package unnamed;

/** Measuring helpers. */
public final class MeasureUtils {
    private MeasureUtils() {}

    /**
     * The preferred size, shrunk to fit each available size that is given (a size of 0 means no
     * limit, as an unspecified measure spec gives).
     */
    public static int fitSize(int widthSize, int heightSize, int preferredSize) {
        // For example, fitSize(100, 0, 120) gives 100 and fitSize(0, 0, 120) gives 120; a negative
        // size also counts as no limit, since only positive sizes clamp.
        int size = preferredSize;
        if (widthSize > 0) {
            size = Math.min(size, widthSize);
        }
        if (heightSize > 0) {
            size = Math.min(size, heightSize);
        }
        return size;
    }
}
