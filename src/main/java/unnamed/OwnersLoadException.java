package unnamed;

/** Thrown when loading owners fails. */
public final class OwnersLoadException extends Exception {
  /**
   * Takes no cause and always carries the same fixed message.
   */
  public OwnersLoadException() {
    super("Failed to load owners.");
  }
}
