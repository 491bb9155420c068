/*
 * Runtime exception carrying an error code and details alongside the message, for error replies.
 */
package unnamed;

public final class PluginException2 extends RuntimeException {
  public final String code;
  public final Object details;

  public PluginException2(String code, String message, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
