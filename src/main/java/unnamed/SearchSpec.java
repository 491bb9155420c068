/*
 * An immutable query specification whose values are copied from a SearchSpecBuilder when it is
 * built.
 */
package unnamed;

/**
 * How a query of the app index is run: the kind of results (3 documents with their sections),
 * the page limit, the ranking expression and the result options.
 */
public final class SearchSpec {
    public final int resultType;
    public final int pageLimit;
    public final RankingExpression rankingExpression;
    public final ResultOptions options;

    /**
     * This constructor is package-private, so other packages reach it only through
     * SearchSpecBuilder.build. Reference fields point at the builder's objects; they are not
     * copied.
     */
    SearchSpec(SearchSpecBuilder builder) {
        this.resultType = builder.resultType;
        this.pageLimit = builder.pageLimit;
        this.rankingExpression = builder.rankingExpression;
        this.options = builder.options;
    }
}
