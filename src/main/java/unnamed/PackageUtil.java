/*
 * Holds one process-wide switch that isWearPackage returns for any context.
 */
package unnamed;

import android.content.Context;

/**
 * The survey library's flag for its presentation-surface checks (read with the app context and
 * passed through SurveyFlags.isEnabled). Off unless set; nothing sets it in this build.
 */
public final class PackageUtil {
    /**
     * volatile, so a value written on one thread is seen by readers on other threads; it starts as
     * false.
     */
    private static volatile boolean surfaceChecksEnabled;

    private PackageUtil() {}

    /** Whether the surface and prompt-style checks apply for the app of this context. */
    public static boolean isWearPackage(Context context) {
        // The context argument is not read.
        return surfaceChecksEnabled;
    }
}
