package unnamed;

/**
 * An unchecked exception. Built with the default constructor it carries no message or cause; the
 * other constructor carries a code and details along with the message.
 */
public final class SecureKeyException extends RuntimeException {
  /** The error code. */
  public final String code;

  /** The error details. */
  public final Object details;

  public SecureKeyException() {
    this.code = null;
    this.details = null;
  }

  public SecureKeyException(String code, String message, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }

}
