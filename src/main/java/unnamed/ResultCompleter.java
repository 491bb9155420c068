package unnamed;

/** Completes a pending result once, either with a value or with an exception. */
public interface ResultCompleter {
    boolean trySetException(ApiUnavailableException apiUnavailableException);
    boolean trySetResult(Object objectValue);
}
