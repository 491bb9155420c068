/*
 * Computes areas in int arithmetic; for example, 1920x1080 gives 2073600.
 */
package unnamed;

import android.util.Size;

/** Camera size arithmetic. */
public final class SizeUtil {
    private SizeUtil() {}

    /** Width times height. */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
