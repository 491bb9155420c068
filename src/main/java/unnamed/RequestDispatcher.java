/*
 * Two send paths: send reports a single result to a RequestCallback, and sendStreaming feeds a
 * ResponseObserver.
 */
package unnamed;

/** Sends requests over a channel: single requests with a callback, streaming requests with an observer. */
public interface RequestDispatcher {
    void send(OutgoingRequest request, RequestCallback callback);

    void sendStreaming(StreamRequest request, ResponseObserver observer);
}
