/*
 * Mutable holder of a spec's fields. Each build call makes a new SearchSpec from the current
 * values, so later changes to the builder don't alter specs already built.
 */
package unnamed;

/** Collects the parts of a {@link SearchSpec}. */
public final class SearchSpecBuilder {
    public int resultType;
    public int pageLimit;
    public RankingExpression rankingExpression;
    public ResultOptions options;

    public SearchSpec build() {
        return new SearchSpec(this);
    }

    public void setOptions(ResultOptions options) {
        this.options = options;
    }
}
