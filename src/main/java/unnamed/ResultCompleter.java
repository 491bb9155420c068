package unnamed;

/** The result completer contract. */
public interface ResultCompleter {
    boolean trySetException(ApiUnavailableException apiUnavailableException);
    boolean trySetResult(Object objectValue);
}
