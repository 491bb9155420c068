/*
 * Holds the metadata key string under which a log statement's tag is passed; TAG_KEY holds the
 * same value.
 */
package unnamed;

/** Metadata keys attached to log statements: the tag (the plugin or area that logged). */
public final class LogMetadata {
    /** The tag key, e.g. "flutter" for plugin logs. */
    public static final String TAG = "tag";
    public static final String TAG_KEY = TAG;

    private LogMetadata() {}
}
