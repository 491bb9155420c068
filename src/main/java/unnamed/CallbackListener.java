/*
 * Uses ResultListener2's behaviour to pair a Future2 with a TracedCallback.
 */
package unnamed;

/** Tells a traced callback the outcome of a future once the future is done. */
public final class CallbackListener extends ResultListener2 {
    public CallbackListener(Future2 future, TracedCallback callback) {
        super(future, callback);
    }
}
