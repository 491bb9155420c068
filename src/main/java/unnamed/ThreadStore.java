package unnamed;

/** Stores notification threads by account. */
public interface ThreadStore {
}
