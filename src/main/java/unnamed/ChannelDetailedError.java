package unnamed;

/// Error carrying a code, a message and details.
public final class ChannelDetailedError extends RuntimeException {
  public final String code;
  public final String message;
  public final Object details;

  /**
   * details is stored as passed, and getMessage returns the given message, which may be null.
   */
  public ChannelDetailedError(String code, String message, Object details) {
    this.code = code;
    this.message = message;
    this.details = details;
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
