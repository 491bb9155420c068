/*
 * Rejections are counted per pair of reason code and method name in one map owned by the guard's
 * state object. record raises a pair's count, and count reads it back, giving zero for pairs never
 * seen; both lock the log so they can be called from any thread.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Guards calls that may be rejected opportunistically (dropped instead of served when the service
 * is busy); each rejection is recorded in {@link State#log} with its reason code and the method.
 */
public final class OpportunisticRejectGuard {
    /** The guard's state: the log of its rejections. */
    public static final class State {
        public final RejectLog log = new RejectLog();
    }

    /** Counts rejections by reason code and method name. */
    public static final class RejectLog {
        /**
         * LinkedHashMap keeps keys in first-recorded order; all access goes through the
         * synchronized methods.
         */
        private final Map<String, Integer> counts = new LinkedHashMap<>();

        /** Records one rejection of the method for the reason code. */
        public synchronized void record(int reason, String method) {
            // The key joins reason and method with a colon, e.g. reason 3 for method "get" becomes
            // "3:get"; merge starts a new key at 1 and adds 1 after that.
            counts.merge(reason + ":" + method, 1, Integer::sum);
        }

        /** How many rejections of the method were recorded for the reason code. */
        public synchronized int count(int reason, String method) {
            Integer count = counts.get(reason + ":" + method);
            return count == null ? 0 : count;
        }
    }

    public final State state = new State();
}
