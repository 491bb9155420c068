/*
 * Per-account counters safe to use from several threads. computeIfAbsent creates each account's
 * AtomicInteger once, and incrementAndGet returns the new count, so the first record for an
 * account returns 1.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts, per account, the promotions that passed targeting. */
public final class TargetingRecord {
    private final ConcurrentHashMap<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    /** Records one passed promotion for the account and returns the account's count. */
    public int record(String accountName) {
        // ConcurrentHashMap rejects null keys, so a null name is stored under the empty string and
        // shares its counter.
        return counts.computeIfAbsent(accountName == null ? "" : accountName, k -> new AtomicInteger()).incrementAndGet();
    }
}
