/*
 * Holds one Provider in a public final field.
 */
package unnamed;

/** Logging parts of a promotions component: the provider of its targeting record. */
public final class LoggingConfig {
    public final Provider recordProvider;

    public LoggingConfig(Provider recordProvider) {
        this.recordProvider = recordProvider;
    }
}
