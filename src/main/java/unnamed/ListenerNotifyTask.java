/*
 * Runnable that ListenerBroadcaster.onDeadlineChanged posts for non-direct listeners; it holds the
 * entry and the event arguments and, when run, calls onDeadlineChanged on that entry's listener.
 */
package unnamed;

public final class ListenerNotifyTask implements Runnable {
    final ListenerEntry listener;
    final CallContext callContext;
    final long timestampNanos;
    final long durationNanos;

    public ListenerNotifyTask(ListenerEntry listener, CallContext callContext, long timestampNanos, long durationNanos) {
        this.listener = listener;
        this.callContext = callContext;
        this.timestampNanos = timestampNanos;
        this.durationNanos = durationNanos;
    }

    @Override
    public final void run() {
        ((CallEventListener) listener.listener).onDeadlineChanged(callContext, timestampNanos, durationNanos);
    }
}
