package unnamed;

/** Reads and writes stored notification threads. */
public interface ThreadRepository {
}
