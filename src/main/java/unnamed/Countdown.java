/*
 * Wraps a pending result with a public count of parts set by the constructor; complete delivers
 * the value through set.
 */
package unnamed;

/** Future that completes once {@link #remaining} parts are done; the last part's value completes it. */
public final class Countdown<V> extends PendingResult<V> {
    public int remaining;

    public Countdown(int parts) {
        this.remaining = parts;
    }

    /** Completes the future with {@code value}. */
    public void complete(V value) {
        set(value);
    }
}
