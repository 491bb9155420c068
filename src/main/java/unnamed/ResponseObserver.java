package unnamed;

/** Receives the responses of a streaming request. */
public interface ResponseObserver {
}
