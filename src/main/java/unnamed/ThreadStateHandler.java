package unnamed;

/** Applies state changes (read, dismissed) to notification threads. */
public interface ThreadStateHandler {
}
