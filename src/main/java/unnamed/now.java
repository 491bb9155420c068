/*
 * Holds the single shared tag key, built from LogMetadata.TAG; the class cannot be instantiated.
 */
package unnamed;

/** The log tag metadata key ({@link #a}); see {@link LogMetadata}. */
public final class now {
    public static final nof a = new nof(LogMetadata.TAG);

    private now() {}
}
