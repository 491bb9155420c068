/*
 * Immutable wrapper of a nullable Long. absent() returns one shared instance holding null, of()
 * and current() create new ones, and isPresent() tells the two apart.
 */
package unnamed;

/** An optional time in milliseconds: a timeout, or the time something happened. */
public final class SystemInfo {
    /**
     * Shared, so asking for an absent value never allocates.
     */
    private static final SystemInfo ABSENT = new SystemInfo(null);

    public final Long millis;

    private SystemInfo(Long millis) {
        this.millis = millis;
    }

    public static SystemInfo absent() {
        return ABSENT;
    }

    public static SystemInfo of(long millis) {
        return new SystemInfo(millis);
    }

    /** The current wall-clock time. */
    public static SystemInfo current() {
        return new SystemInfo(System.currentTimeMillis());
    }

    public boolean isPresent() {
        return millis != null;
    }
}
