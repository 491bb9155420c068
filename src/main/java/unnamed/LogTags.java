/*
 * TAG and COMPONENT both equal LogMetadata.TAG, so they select the same metadata key.
 */
package unnamed;

/** The log tag metadata key under the names these callers use; see {@link LogMetadata}. */
public final class LogTags {
    public static final String TAG = LogMetadata.TAG;
    public static final String COMPONENT = LogMetadata.TAG;

    private LogTags() {}
}
