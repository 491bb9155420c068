/*
 * Forwards each listener callback (headers, message, ready, close) off the calling thread by
 * wrapping it in a task and submitting it to the session's executor. Each task receives this
 * callback, which holds the session, the delegate listener and the closed flag.
 */
package unnamed;

public final class ExecutorCallback extends CallListener{

    public final CallSession session;
    public boolean closed;
    public final CallListener delegate;

    public ExecutorCallback(CallSession session, CallListener delegate) {
        super((byte[]) null);
        this.closed = false;
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public final void onHeaders(CallMetadata value) {
        DispatchTask task = new DispatchTask(this, value, 5);
        // Nothing runs here. The task runs whenever and on whatever thread the session's executor
        // chooses.
        this.session.executor.execute(task);
    }

    @Override
    public final void onClose(CallStatus error, CallMetadata meta) {
        BackgroundTask task = new BackgroundTask(this, error, meta, 19, (char[]) null);
        this.session.executor.execute(task);
    }

    @Override
    public final void onMessage(Object value) {
        DispatchTask task = new DispatchTask(this, value, 6);
        this.session.executor.execute(task);
    }

    @Override
    public final void onReady() {
        ListenerTask task = new ListenerTask(this, 14, null);
        this.session.executor.execute(task);
    }
}
