/*
 * Unchecked Error for deliberate crashes; getMessage prefixes the stored text, showing null when
 * absent.
 */
package unnamed;

public final class DartCrashException extends Error {

  private final String message;

  public DartCrashException(String message) {
    this.message = message;
  }

  @Override
  public String getMessage() {
    return String.format("DartCrashException: %s", message);
  }
}
