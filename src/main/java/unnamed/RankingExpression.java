package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class RankingExpression {
    final String p0;

    public RankingExpression(String arg0) {
        this.p0 = arg0;
    }
}
