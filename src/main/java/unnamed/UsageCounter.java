/*
 * Synchronized running counters. add raises total, current and the peak together, while
 * resetCurrent zeroes only current: add(5), add(3) gives peak 8, then reset and add(2) leaves
 * current 2 and peak 8.
 */
package unnamed;

public final class UsageCounter {
    private long total = 0;
    private long accumulated;
    private long current;
    private long peak;

    public final synchronized long getCounter(int index) {
        switch (index) {
            case 1: return this.total;
            case 2: return this.current;
            // Any index other than 1 or 2 returns peak.
            default: return this.peak;
        }
    }

    public final synchronized void add(long delta) {
        this.accumulated += delta;
        this.total += delta;
        this.current += delta;
        this.peak = Math.max(this.peak, this.current);
    }

    public final synchronized void resetCurrent() {
        this.current = 0;
    }
}
