/*
 * Wraps a failure from running ML Kit tasks under one fixed message, keeping the original cause.
 */
package unnamed;

public final class MlKitTaskException extends Exception {
    public MlKitTaskException(Throwable cause) {
        super(ParcelHelper.checkNotEmpty("Internal error has occurred when executing ML Kit tasks", "Provided message must not be empty."), cause);
    }
}
