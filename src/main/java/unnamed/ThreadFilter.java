/*
 * Callback interface that judges one thread of one account and returns a Decision whose dropped
 * flag is true when the thread is to be dropped.
 */
package unnamed;

/** Selects which notification threads an inbox operation applies to. */
public interface ThreadFilter {
    /** Whether the client keeps the account's thread or drops it. */
    Decision filter(Account2 account, ChimeThread thread);

    /** A filter's decision on one thread. */
    final class Decision {
        public final boolean dropped;

        public Decision(boolean dropped) {
            this.dropped = dropped;
        }
    }
}
