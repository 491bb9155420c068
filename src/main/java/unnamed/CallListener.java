/*
 * Abstract receiver of a call's headers, close status with trailing metadata, messages and
 * readiness, with a byte array fixed at construction.
 */
package unnamed;

/** The base of ExecutorCallback; subclasses supply the abstract operations. */
public abstract class CallListener {
    /**
     * Set once by the constructor and readable by subclasses in the package.
     */
    final byte[] p0;

    public CallListener(byte[] arg0) {
        this.p0 = arg0;
    }

    public abstract void onHeaders(CallMetadata value);

    public abstract void onClose(CallStatus error, CallMetadata meta);

    public abstract void onMessage(Object value);

    public abstract void onReady();
}
