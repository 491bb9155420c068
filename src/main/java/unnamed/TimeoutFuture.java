package unnamed;

/** Runs when a pending update's future completes and hands its outcome to the update. */
public final class TimeoutFuture implements Runnable {
    private final Future2 future;
    private final PendingUpdate update;

    public TimeoutFuture(Future2 future, PendingUpdate update) {
        this.future = future;
        this.update = update;
    }

    @Override
    public void run() {
        try {
            update.onSuccess(future.get());
        } catch (Exception e) {
            update.onFailure(e);
        }
    }
}
