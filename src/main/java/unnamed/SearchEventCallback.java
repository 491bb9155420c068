/*
 * A future callback that keeps only the outcome of the most recent search, in volatile fields.
 */
package unnamed;

/**
 * Receives the outcome of the discover searches that the fragment starts (registered with its
 * futures registry when it is created): the latest results, or why the latest search failed.
 */
public class SearchEventCallback implements FutureCallback<Object> {
    public volatile Object results;
    public volatile Throwable failure;

    @Override
    public void onSuccess(Object value) {
        results = value;
        // A success clears any earlier failure.
        failure = null;
    }

    @Override
    public void onFailure(Throwable t) {
        // A failure keeps the previous results, so both fields may be set at once.
        failure = t;
    }
}
