package unnamed;

/** The result completer contract. */
public interface ResultCompleter {
    Object trySetException(ApiUnavailableException apiUnavailableException);
    boolean trySetResult(Object objectValue);
}
