/*
 * Holds no state; currentSpan delegates straight to Ticker.currentSpan.
 */
package unnamed;

/** The trace span that startup work continues; see {@link Ticker#currentSpan}. */
public final class TraceManager {
    private TraceManager() {}

    public static TraceSpan currentSpan() {
        return Ticker.currentSpan();
    }
}
