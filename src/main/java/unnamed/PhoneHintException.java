/*
 * An unchecked exception that carries a string error code and a message; getMessage returns the
 * stored message field and never the superclass's message.
 */
package unnamed;

public final class PhoneHintException extends RuntimeException {
    public final String code;
    public final String message;

    public PhoneHintException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
