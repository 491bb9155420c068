/*
 * Holds the SQL builder and the config used to search the people cache.
 */
package unnamed;

/**
 * The search of the people cache: queries built with a {@link SqlBuilder} under a config; it
 * resolves result fields as a {@link ContactResolver} with no subscription.
 */
public final class SearchPipeline extends ContactResolver {
    public final SqlBuilder sqlBuilder;
    public final ServiceConfig2 config;

    public SearchPipeline(SqlBuilder sqlBuilder, ServiceConfig2 config) {
        // Passes null for both base arguments, leaving the resolver without a subscription.
        super(null, null);
        this.sqlBuilder = sqlBuilder;
        this.config = config;
    }
}
