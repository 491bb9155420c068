package unnamed;

/** Completes the future handed out for an asynchronous operation; a {@link ResultFuture}. */
public class Completer extends ResultFuture {

    /** Completes with {@code value}; false when already completed. */
    public boolean complete(Object value) {
        return set(value);
    }
}
