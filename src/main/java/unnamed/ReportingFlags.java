/*
 * Holds one volatile long that detailedStatus() returns; volatile makes a write from any thread
 * visible to later reads.
 */
package unnamed;

/** Flag: whether failed account loads report the status of their error (non-zero) or 17 (zero). */
public final class ReportingFlags {
    private static volatile long detailedStatus;

    private ReportingFlags() {}

    public static long detailedStatus() {
        return detailedStatus;
    }
}
