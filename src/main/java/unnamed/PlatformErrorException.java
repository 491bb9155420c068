/*
 * Unchecked exception that carries an error code string and an arbitrary details object alongside
 * its message.
 */
package unnamed;

public final class PlatformErrorException extends RuntimeException {
    public final String code;
    public final Object details;

    public PlatformErrorException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
