package unnamed;

/** Completes a pending result once, either with a value or with an exception. */
public interface ResultCompleter {
    /** Fails the result unless it is already complete; returns whether this call completed it. */
    boolean trySetException(Exception exception);

    /** Completes the result unless it is already complete; returns whether this call completed it. */
    boolean trySetResult(Object result);
}
