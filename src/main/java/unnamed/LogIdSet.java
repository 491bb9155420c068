/*
 * An immutable bundle of ten int log ids, set in constructor order p0 to p9. The first six have
 * named accessors for the start, result, cache, error, query and cache-error ids. Fields p6 to p9
 * have no accessor and are read as package-private fields. The constructor does no validation;
 * LogIds.of is where ids are checked to be positive.
 */
package unnamed;

/**
 * The log ids a Populous client reports its metrics under: start, result, cache, error, query and
 * cache-error ids, then the four default ids used when a specific id is not given.
 */
public final class LogIdSet {
    final int p0;
    final int p1;
    final int p2;
    final int p3;
    final int p4;
    final int p5;
    final int p6;
    final int p7;
    final int p8;
    final int p9;

    /**
     * Arguments map to p0 to p9 by position only, so swapping two ints still compiles but
     * mislabels the ids.
     */
    public LogIdSet(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
        this.p7 = arg7;
        this.p8 = arg8;
        this.p9 = arg9;
    }

    public int startId() {
        return p0;
    }

    public int resultId() {
        return p1;
    }

    public int cacheId() {
        return p2;
    }

    public int errorId() {
        return p3;
    }

    public int queryId() {
        return p4;
    }

    public int cacheErrorId() {
        return p5;
    }
}
