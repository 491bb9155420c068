package unnamed;

/** Stops the call timer of a people request when the call ends, either way; {@link #kind} names the call. */
public final class ResultCallbackAdapter implements FutureCallback {
    public final Object owner;
    private final Timer timer;
    public final int kind;

    public ResultCallbackAdapter(Object owner, Timer timer, int kind) {
        this.owner = owner;
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        timer.stop();
    }

    @Override
    public void onFailure(Throwable t) {
        timer.stop();
    }
}
