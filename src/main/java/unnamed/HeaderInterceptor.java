/*
 * Holds either a fixed header set or a supplier, never both, so headers() returns the fixed set as
 * given or asks the supplier afresh on every call.
 */
package unnamed;

/**
 * Adds metadata headers to every call made on a channel: a fixed set, or the set a supplier
 * gives at call time.
 */
public final class HeaderInterceptor implements CallInterceptor {
    private final CallHeaders headers;
    private final irk supplier;

    /** Adds {@code headers} to each call; {@code marker} is not used. */
    public HeaderInterceptor(CallHeaders headers, int marker) {
        this.headers = headers;
        this.supplier = null;
    }

    /** Adds the headers {@code supplier} gives when each call starts. */
    public HeaderInterceptor(irk supplier) {
        this.headers = null;
        this.supplier = supplier;
    }

    /** The headers for a call starting now. */
    public CallHeaders headers() {
        // The supplier wins whenever it is set; its result is cast, so a supplier giving something
        // other than CallHeaders throws ClassCastException here.
        return supplier != null ? (CallHeaders) supplier.a() : headers;
    }
}
