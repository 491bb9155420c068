package unnamed;

/** The search of the people cache: queries built with a {@link SqlBuilder} under a config. */
public final class SearchPipeline {
    public final SqlBuilder sqlBuilder;
    public final ServiceConfig2 config;

    public SearchPipeline(SqlBuilder sqlBuilder, ServiceConfig2 config) {
        this.sqlBuilder = sqlBuilder;
        this.config = config;
    }
}
