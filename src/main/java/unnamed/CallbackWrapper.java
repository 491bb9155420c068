/*
 * Holds a handler, an optional call and an int kind in one ContactItem.
 */
package unnamed;

/** Wraps the callback of a handled call, or of a contact item, or of a view event. */
public final class CallbackWrapper implements ContactItem {
    public final Object handler;
    public final Object call;
    private final int kind;

    /**
     * The kind is 0 for plain and non-repeating callbacks and 1 for repeating ones.
     */
    public CallbackWrapper(Object handler, Object call, int kind) {
        this.handler = handler;
        this.call = call;
        this.kind = kind;
    }

    public CallbackWrapper(Object callback) {
        // With this constructor, call is null and kind is 0, the same as wrap(callback, false).
        this(callback, null, 0);
    }

    /** Wraps a view event's callback; repeating ones may run more than once. */
    public static CallbackWrapper wrap(Object callback, boolean repeating) {
        return new CallbackWrapper(callback, null, repeating ? 1 : 0);
    }
}
