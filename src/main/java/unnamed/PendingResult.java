package unnamed;

/** Future completed from outside with {@link #set} or {@link #setException}. */
public class PendingResult<V> extends BaseFuture<V> implements ObservableFuture<V> {
    @Override
    public boolean set(V result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable exception) {
        return super.setException(exception);
    }
}
