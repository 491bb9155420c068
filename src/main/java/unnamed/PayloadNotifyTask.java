/*
 * Runnable that captures one listener entry and the call context, timestamp, offset and length
 * when it is built. When an executor runs it, it replays those values to the listener's onPayload.
 * Capturing them up front lets the caller move on while the listener runs later, possibly on
 * another thread.
 */
package unnamed;

/** Tells one listener, on its executor, about a payload that passed through a call. */
public final class PayloadNotifyTask implements Runnable {
    final ListenerEntry entry;
    final CallContext callContext;
    final long timestampNanos;
    final int offset;
    final int length;

    public PayloadNotifyTask(ListenerEntry entry, CallContext callContext, long timestampNanos, int offset, int length) {
        this.entry = entry;
        this.callContext = callContext;
        this.timestampNanos = timestampNanos;
        this.offset = offset;
        this.length = length;
    }

    /**
     * The entry's listener must be a CallEventListener; any other type fails with a
     * ClassCastException here.
     */
    @Override
    public void run() {
        ((CallEventListener) entry.listener).onPayload(callContext, timestampNanos, offset, length);
    }
}
