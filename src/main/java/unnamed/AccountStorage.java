package unnamed;

/** Stores registered accounts; reads run as suspending calls. */
public interface AccountStorage {
    /** Reads all stored accounts; {@code continuation} resumes the calling coroutine. */
    Object readAll(Object continuation);
}
