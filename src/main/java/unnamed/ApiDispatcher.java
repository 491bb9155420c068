package unnamed;

/** The api dispatcher contract. */
public interface ApiDispatcher {
    void enqueue(Object objectValue);
}
