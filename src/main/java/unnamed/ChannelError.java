package unnamed;

/// Error carrying a code and a message.
public final class ChannelError extends RuntimeException {
  public final String code;
  public final String message;

  /**
   * The superclass message is never set; getMessage returns this field, which may be null.
   */
  public ChannelError(String code, String message) {
    this.code = code;
    this.message = message;
  }

  /**
   * Returns the detail message string of this throwable.
   *
   * @return the detail message string of this {@code Throwable} instance (which may be {@code null}
   *     ).
   */
  @Override
  public String getMessage() {
    return message;
  }
}
