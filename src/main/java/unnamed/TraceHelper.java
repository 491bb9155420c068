/*
 * Cuts trace names to the platform's length limit before passing them to android.os.Trace async
 * sections.
 */
package unnamed;

import android.os.Trace;

/** System trace sections: names within the 127-character limit, and async sections by cookie. */
public final class TraceHelper {
    private static final int MAX_NAME_LENGTH = 127;

    private TraceHelper() {}

    /** The name cut to the trace limit. */
    public static String sectionName(String name) {
        // Trace rejects longer names with an IllegalArgumentException. A 200-character name
        // becomes its first 127, and begin and end cut it alike, so the two still pair.
        return name.length() <= MAX_NAME_LENGTH ? name : name.substring(0, MAX_NAME_LENGTH);
    }

    public static void beginAsync(String name, int cookie) {
        Trace.beginAsyncSection(sectionName(name), cookie);
    }

    public static void endAsync(String name, int cookie) {
        Trace.endAsyncSection(sectionName(name), cookie);
    }
}
