/*
 * SOURCE and TAG both equal LogMetadata.TAG, so either name selects the same key.
 */
package unnamed;

/** The log tag key under the name these callers use; see {@link LogMetadata}. */
public final class LogMetadataKeys {
    public static final String SOURCE = LogMetadata.TAG;
    public static final String TAG = LogMetadata.TAG;

    private LogMetadataKeys() {}
}
