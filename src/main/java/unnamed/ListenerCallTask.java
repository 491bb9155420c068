/*
 * Calls one CallEventListener method for one event, chosen by the case number given at
 * construction. The entry's listener must be a CallEventListener, and the event must be of the
 * type that case expects.
 */
package unnamed;

/**
 * Delivers one call event to one listener on that listener's executor: 17 the message, 18 started,
 * 19 flush, 20 retry.
 */
public final class ListenerCallTask implements Runnable {
    final ListenerEntry entry;
    final Object event;
    private final int caseId;

    public ListenerCallTask(ListenerEntry entry, Object event, int caseId) {
        this.entry = entry;
        this.event = event;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // The cast happens before the switch, so a listener of another type throws
        // ClassCastException for every case.
        CallEventListener listener = (CallEventListener) entry.listener;
        switch (caseId) {
            // Each case returns, so exactly one callback runs per run.
            case 17:
                listener.onMessage((ListenerMessage) event);
                return;
            case 18:
                listener.onStarted((CallContext) event);
                return;
            case 19:
                listener.onFlush((CallContext) event);
                return;
            // 20 and any id other than 17 to 19 call onRetry.
            default:
                listener.onRetry((CallContext) event);
        }
    }
}
