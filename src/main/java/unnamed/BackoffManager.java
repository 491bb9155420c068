/*
 * Immutable holder of the chosen policy number, stored as given.
 */
package unnamed;

/** Backs off repeated compliance checks; {@link #policy} selects the backoff policy. */
public final class BackoffManager {
    public final int policy;

    public BackoffManager(int policy) {
        this.policy = policy;
    }
}
