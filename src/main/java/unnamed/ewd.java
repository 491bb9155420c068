package unnamed;

/**
 * The test-storage file hosts; {@link #e} is the content authority that serves each one.
 */
public enum ewd {
    TEST_FILE("androidx.test.services.storage.runfiles"),
    EXPORT_PROPERTIES("androidx.test.services.storage.properties"),
    OUTPUT("androidx.test.services.storage.outputfiles"),
    INTERNAL_USE_ONLY("androidx.test.services.storage._internal_use_files");

    /** Content authority of the provider hosting these files. */
    public final String e;

    ewd(String authority) {
        this.e = authority;
    }
}
