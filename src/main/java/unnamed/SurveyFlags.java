/*
 * Static holder of survey flag state that other survey classes set and read. The helpers only pass
 * a flag value through or invert it: the caller reads the flag, and these methods say how its
 * value is read.
 */
package unnamed;

import android.content.Context;

/**
 * Process-wide survey flag state: the application context the flags are read with, the survey
 * config and version in use, and the flag keys for logging dismissals.
 */
public final class SurveyFlags {
    /** The application context flags are read with; set when the survey library starts. */
    public static Context appContext;
    /** The same context, as named by the presenter. */
    public static Context context;
    /** The survey config in use. */
    public static SurveyConfig config = new SurveyConfig();
    /** The survey library version in use. */
    public static NullSafe current = new NullSafe(0);
    /** Flag key read before logging a dismissal (callback side). */
    public static Object flag = Boolean.TRUE;
    /** Flag key read before logging a dismissal (result side). */
    public static Object flagKey = Boolean.TRUE;
    /** Whether answers and times are cached per trigger id. */
    public static boolean cacheEnabled;

    /**
     * The constructor is private, so the class is used only through its static members.
     */
    private SurveyFlags() {}

    /** Whether a flag value read for the survey is on. */
    public static boolean isEnabled(boolean value) {
        return value;
    }

    /** Whether a gate flag value is off. */
    public static boolean isDisabled(boolean value) {
        // The inverse of isEnabled: a gate value of false gives true.
        return !value;
    }

    /** Whether the full language tag (e.g. "en-US") is used instead of the bare language. */
    public static boolean usesLanguageTag(boolean value) {
        return value;
    }

    /** Whether answers and times are cached per trigger id. */
    public static boolean isCacheEnabled() {
        // Reads the static field, which is false until something sets it.
        return cacheEnabled;
    }
}
