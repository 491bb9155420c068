// Stand-in for the desugared Java library (not its code): a time span, kept as a java.time.Duration.
package j$.time;

public final class Duration implements Comparable<Duration> {
    final java.time.Duration inner;

    private Duration(java.time.Duration inner) {
        this.inner = inner;
    }

    public static Duration ofDays(long days) {
        return new Duration(java.time.Duration.ofDays(days));
    }

    public static Duration ofHours(long hours) {
        return new Duration(java.time.Duration.ofHours(hours));
    }

    public static Duration ofMillis(long millis) {
        return new Duration(java.time.Duration.ofMillis(millis));
    }

    public boolean isNegative() {
        return inner.isNegative();
    }

    public boolean isZero() {
        return inner.isZero();
    }

    public long toMillis() {
        return inner.toMillis();
    }

    public long toNanos() {
        return inner.toNanos();
    }

    public Duration minus(Duration other) {
        return new Duration(inner.minus(other.inner));
    }

    @Override
    public int compareTo(Duration other) {
        return inner.compareTo(other.inner);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && inner.equals(((Duration) o).inner);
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
