package unnamed;

/** The storage exception error. */
public class StorageException extends RuntimeException {
    public StorageException() {
    }
}
