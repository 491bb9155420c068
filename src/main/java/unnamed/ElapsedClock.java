/*
 * Abstracts the boot-based millisecond clock. SYSTEM reads the platform clock, and other
 * implementations can be supplied.
 */
package unnamed;

/** The time since boot, in milliseconds ({@link android.os.SystemClock#elapsedRealtime()}). */
public interface ElapsedClock {
    ElapsedClock SYSTEM = android.os.SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
