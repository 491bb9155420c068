package unnamed;

/** Applies thread state changes (read, deleted) to stored notification threads. */
public interface ThreadStateUpdater {

}
