/*
 * Keeps the flag in a volatile static, so a write on one thread is seen by readers on others. The
 * getter returns the field as it is, so the flag is false until something writes it.
 */
package unnamed;

import android.content.Context;

/**
 * The survey library's flag for the language sent with its records: on, the full language tag
 * of the default locale ("en-US"); off, the bare language ("en"). Off unless set; nothing sets it
 * in this build.
 */
public final class ContextUtils {
    private static volatile boolean languageTagEnabled;

    private ContextUtils() {}

    /** Whether records carry the full language tag, read with the app context. */
    public static boolean languageTagFlag(Context context) {
        return languageTagEnabled;
    }
}
