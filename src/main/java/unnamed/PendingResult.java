/*
 * A settable future that can also follow another future: of and ofIgnoringResult register a
 * callback that copies the source's outcome. set and setException are public so outside code can
 * complete it, and getFuture returns this object itself.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Future completed from outside with {@link #set} or {@link #setException}. It is also the source
 * of its own outcome for a screen's future scheduler ({@link FutureSource}).
 */
public class PendingResult<V> extends BaseFuture<V> implements ObservableFuture<V>, FutureSource {
    @Override
    public boolean set(V result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable exception) {
        return super.setException(exception);
    }

    @Override
    public Future getFuture() {
        return this;
    }

    /** A result that follows {@code future}: its value or its failure. */
    public static <V> PendingResult<V> of(Future<V> future) {
        return follow(future, false);
    }

    /** A result that completes, without a value, when {@code future} succeeds, or fails with it. */
    public static PendingResult<Object> ofIgnoringResult(Future<?> future) {
        return follow(future, true);
    }

    @SuppressWarnings("unchecked")
    private static <V> PendingResult<V> follow(Future<?> future, boolean ignoreValue) {
        PendingResult<V> result = new PendingResult<>();
        // Runnable::run copies the outcome on the thread that completes the source, so this result
        // is done as soon as the source is.
        ArrayUtils.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                // With ignoreValue, the value becomes null; e.g. a future of 42 yields a result of
                // null. The cast is unchecked and is not verified at runtime.
                result.set(ignoreValue ? null : (V) value);
            }

            @Override
            public void onFailure(Throwable t) {
                result.setException(t);
            }
        }, Runnable::run);
        return result;
    }
}
