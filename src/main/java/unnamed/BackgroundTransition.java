/*
 * Immutable record of one move to the background, tied to the handler that saw it, with the moment
 * it happened and the time spent in the foreground before it, both in milliseconds.
 */
package unnamed;

/** The app went to the background: when, and for how long it was in the foreground. */
public final class BackgroundTransition {
    public final BackgroundHandler handler;
    public final long timestampMillis;
    public final long elapsedMillis;

    public BackgroundTransition(BackgroundHandler handler, long timestampMillis, long elapsedMillis) {
        this.handler = handler;
        this.timestampMillis = timestampMillis;
        this.elapsedMillis = elapsedMillis;
    }
}
