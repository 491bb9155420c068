/*
 * Immutable bundle of sanitization settings, filled in once by the constructor. Nothing here
 * checks the values, so an enablement other than 2 or 3, or a batch size of zero or less, is
 * stored as given.
 */
package unnamed;

/** Settings of URL sanitization: whether it is enabled, the batch size, auto sanitization, and a custom sanitizer. */
public final class UrlSanitizer {
    /** 2 disabled, 3 enabled. */
    public final int enablement;
    public final int batchSize;
    public final boolean autoSanitization;
    public final iqv customSanitizer;

    public UrlSanitizer(int enablement, int batchSize, boolean autoSanitization, iqv customSanitizer) {
        this.enablement = enablement;
        this.batchSize = batchSize;
        this.autoSanitization = autoSanitization;
        this.customSanitizer = customSanitizer;
    }
}
