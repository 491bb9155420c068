/*
 * Runtime exception with a required code, a message returned by getMessage, and optional details.
 */
package unnamed;

public final class MessageException extends RuntimeException {
  public final String code;

  public final String message;

  public final Object details;

  @Override // java.lang.Throwable
  public final String getMessage() {
    return message;
  }

  public MessageException(String str, String str2, Object obj) {
    super();
    // Throws NullPointerException at once when code is null.
    str.getClass();
    code = str;
    message = str2;
    details = obj;
  }
}
