// Stand-in for the desugared Java library (not its code): time units that count whole units between two instants.
package j$.time.temporal;

import j$.time.Instant;

public enum ChronoUnit {
    /**
     * Only DAYS exists here, unlike java.time's full set of units.
     */
    DAYS(java.time.temporal.ChronoUnit.DAYS);

    private final java.time.temporal.ChronoUnit inner;

    ChronoUnit(java.time.temporal.ChronoUnit inner) {
        this.inner = inner;
    }

    /** Whole units from start to end; negative when end is earlier. */
    public long between(Instant start, Instant end) {
        return inner.between(start.toJavaInstant(), end.toJavaInstant());
    }
}
