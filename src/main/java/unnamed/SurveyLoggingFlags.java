/*
 * Holds two logging flag values in volatile fields, so a read from any thread sees the latest
 * write. flags() returns this same object, and both getters ignore the context they are given.
 */
package unnamed;

import android.content.Context;

/**
 * The survey library's flags for its metrics logging, read with the app context: whether events
 * tied to an account may be logged, and the log source the records are sent to. Nothing changes
 * them in this build, so they keep their defaults.
 */
public final class SurveyLoggingFlags {
    /** The log source survey metrics records go to. */
    public static final String DEFAULT_LOG_SOURCE = "SURVEYS";

    private volatile boolean accountLoggingEnabled = true;
    private volatile String logSource = DEFAULT_LOG_SOURCE;

    /**
     * The constructor is package-private, so only classes in this package can create instances.
     */
    SurveyLoggingFlags() {}

    /** The current flag values. */
    public SurveyLoggingFlags flags() {
        return this;
    }

    /** Whether events that carry an account name may be logged (on by default). */
    public boolean surveyGate(Context context) {
        return accountLoggingEnabled;
    }

    /** The log source the metrics records are sent to. */
    public String endpoint(Context context) {
        return logSource;
    }
}
