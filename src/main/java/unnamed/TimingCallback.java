/*
 * Sets succeeded to TRUE or FALSE from the future's outcome. The other fields are stored at
 * construction and not read in this class.
 */
package unnamed;

/** Records how long an operation took when its future completes, whether it succeeded or not. */
public final class TimingCallback implements FutureCallback<Object> {
    private final Object owner;
    private final Object timing;
    private final Object extra;
    private final int kind;
    /** Whether the timed operation succeeded, once done. */
    public volatile Boolean succeeded;

    public TimingCallback(Object owner, Object timing, int kind) {
        // The short constructor leaves extra null, and the byte array is never read.
        this(owner, timing, null, kind, null);
    }

    public TimingCallback(Object owner, Object timing, Object extra, int kind, byte[] unused) {
        this.owner = owner;
        this.timing = timing;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        // succeeded stays null until one of these callbacks runs; volatile makes the write visible
        // to other threads.
        succeeded = Boolean.TRUE;
    }

    @Override
    public void onFailure(Throwable t) {
        succeeded = Boolean.FALSE;
    }
}
