/*
 * Collects the parts of one remote call through public fields and setters, and build() resolves
 * the aliases into a fresh RequestBuilder holding only call, features, methodKey and autoResolve.
 * getCall and getMethodKey choose by a fixed priority, so setting two aliases is harmless because
 * the earlier one wins.
 */
package unnamed;

/**
 * Describes one call of a Play services API for its client: the remote call to run, the API
 * features the service must offer, the method key the call is logged under, and whether a
 * resolvable failure is resolved automatically. Callers name the call and the key in several ways
 * (operation, call, request, requestCall or executor; methodId, methodKey, featureCode or
 * requestCode); {@link #build()} takes whichever was set and returns the finished description.
 */
public final class RequestBuilder implements RequestSink {
    public Object operation;
    public Object call;
    public Object request;
    public Object requestCall;
    public Object executor;
    /** The API features the call needs ({@code Feature[]} or {@code ApiFeature[]}), or null. */
    public Object features;
    public int methodId;
    public int methodKey;
    public int featureCode;
    public int requestCode;
    /**
     * Defaults to true, so resolvable failures are resolved unless setAutoResolve(false) or
     * setFlag(false) is called.
     */
    private boolean autoResolve = true;

    /** Whether a failure with a resolution is resolved automatically; true by default. */
    public void setAutoResolve(boolean autoResolve) {
        this.autoResolve = autoResolve;
    }

    /** Same as {@link #setAutoResolve(boolean)}. */
    public void setFlag(boolean autoResolve) {
        setAutoResolve(autoResolve);
    }

    public boolean isAutoResolve() {
        return autoResolve;
    }

    /** The remote call: the first of operation, call, request, requestCall and executor set. */
    public Object getCall() {
        return firstNonNull(operation, call, request, requestCall, executor);
    }

    /** The method key: the first non-zero of methodId, methodKey, featureCode and requestCode. */
    public int getMethodKey() {
        // The array order sets the priority: with methodId 0, methodKey 0 and featureCode 7, the
        // key is 7 even when requestCode is 9. Negative keys also count as set.
        for (int key : new int[] {methodId, methodKey, featureCode, requestCode}) {
            if (key != 0) {
                return key;
            }
        }
        // When all four are zero the result is 0, and build copies that as is.
        return 0;
    }

    /** The finished description; fails when no remote call was set. */
    public RequestBuilder build() {
        Object remoteCall = getCall();
        if (remoteCall == null) {
            // Only the call is required; null features and a zero key still pass.
            throw new IllegalArgumentException("execute parameter required");
        }
        // Every other alias of the result stays null or zero, so calling build on it again gives
        // an equal description.
        RequestBuilder built = new RequestBuilder();
        built.call = remoteCall;
        built.features = features;
        built.methodKey = getMethodKey();
        built.autoResolve = autoResolve;
        return built;
    }

    private static Object firstNonNull(Object... values) {
        for (Object value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
