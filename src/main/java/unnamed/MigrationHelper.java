/*
 * Bundles the migrations' shared dependencies into one object. Each field is set once in the
 * constructor and never reassigned.
 */
package unnamed;

/** What the autocomplete database migrations share: the logger, the name normalizer and an optional clock. */
public final class MigrationHelper {
    public final DatabaseLogger logger;
    public final NameNormalizer normalizer;
    /**
     * Typed as Object, so users cast it to the clock type they expect.
     */
    public final Object clock;

    public MigrationHelper(DatabaseLogger logger, NameNormalizer normalizer, Object clock) {
        this.logger = logger;
        this.normalizer = normalizer;
        this.clock = clock;
    }
}
