package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class SearchSpecBuilder {
    public int resultType;
    public int pageLimit;
    public RankingExpression rankingExpression;

    public SearchSpec build() {
        return null;
    }

    public void setOptions(ResultOptions arg0) {
    }
}
