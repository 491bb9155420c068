/*
 * Exposes LogMetadata.TAG as a constant under this class's name; the class cannot be instantiated.
 */
package unnamed;

/** The log tag metadata key ({@link #a}); see {@link LogMetadata}. */
public final class izr {
    public static final String a = LogMetadata.TAG;

    private izr() {}
}
