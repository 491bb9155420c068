// Stand-in for the desugared Java library (not its code): a point in time, kept as a java.time.Instant.
package j$.time;

public final class Instant implements Comparable<Instant> {
    final java.time.Instant inner;

    private Instant(java.time.Instant inner) {
        this.inner = inner;
    }

    public static Instant now() {
        return new Instant(java.time.Instant.now());
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
    }

    public long toEpochMilli() {
        return inner.toEpochMilli();
    }

    public Instant plus(Duration amount) {
        return new Instant(inner.plus(amount.inner));
    }

    public Instant minus(Duration amount) {
        return new Instant(inner.minus(amount.inner));
    }

    public Instant minusMillis(long millis) {
        return new Instant(inner.minusMillis(millis));
    }

    public boolean isBefore(Instant other) {
        return inner.isBefore(other.inner);
    }

    /** The same instant as a java.time.Instant. */
    public java.time.Instant toJavaInstant() {
        return inner;
    }

    @Override
    public int compareTo(Instant other) {
        return inner.compareTo(other.inner);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Instant && inner.equals(((Instant) o).inner);
    }

    @Override
    public int hashCode() {
        return inner.hashCode();
    }

    @Override
    public String toString() {
        return inner.toString();
    }
}
