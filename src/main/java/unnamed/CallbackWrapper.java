package unnamed;

/** Wraps the callback of a handled call, or of a contact item. */
public final class CallbackWrapper {
    public final Object handler;
    public final Object call;
    private final int kind;

    public CallbackWrapper(Object handler, Object call, int kind) {
        this.handler = handler;
        this.call = call;
        this.kind = kind;
    }

    public CallbackWrapper(Object callback) {
        this(callback, null, 0);
    }
}
