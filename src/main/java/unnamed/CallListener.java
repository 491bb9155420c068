package unnamed;

/** The base of ExecutorCallback; subclasses supply the abstract operations. */
public abstract class CallListener {
    final byte[] p0;

    public CallListener(byte[] arg0) {
        this.p0 = arg0;
    }

    public abstract void onHeaders(CallMetadata value);  // OV ExecutorCallback.java:21

    public abstract void onClose(CallStatus error, CallMetadata meta);  // OV ExecutorCallback.java:27

    public abstract void onMessage(Object value);  // OV ExecutorCallback.java:33

    public abstract void onReady();  // OV ExecutorCallback.java:39
}
