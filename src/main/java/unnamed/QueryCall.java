package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class QueryCall {
    final QueryRequest p0;
    final int p1;

    public QueryCall(QueryRequest arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
