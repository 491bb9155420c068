package unnamed;

/**
 * Exception that carries the name of an error code.
 */
public final class ErrorCodeException extends RuntimeException {
  /**
   * Holds a ConsentErrorCode name such as "THROTTLED", set by the phone number failure listener.
   */
  public final String code;

  /**
   * Constructor for ErrorCodeException.
   */
  public ErrorCodeException(String code, String message) {
    super(message);
    this.code = code;
  }
}
