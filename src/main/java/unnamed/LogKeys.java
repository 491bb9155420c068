/*
 * All three constants hold the same LogMetadata.TAG value, so they are interchangeable as metadata
 * keys.
 */
package unnamed;

/** The log metadata keys under the names these callers use; see {@link LogMetadata}. */
public final class LogKeys {
    public static final String TAG = LogMetadata.TAG;
    public static final String TAG_KEY = LogMetadata.TAG;
    public static final String SOURCE = LogMetadata.TAG;

    private LogKeys() {}
}
