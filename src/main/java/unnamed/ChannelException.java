/*
 * Runtime exception that carries a channel error code and details alongside the message passed to
 * RuntimeException.
 */
package unnamed;

public final class ChannelException extends RuntimeException {

  public final String code;

  public final Object details;

  public ChannelException(String str, String str2, Object obj) {
    super(str2);
    code = str;
    details = obj;
  }
}
