/*
 * Searches start through handleRequest and stop through cancelRequest, which takes a reason.
 */
package unnamed;

/** Runs searches over result sources and combines their answers. */
public interface ResultsHandler {
    void handleRequest(SearchRequest request);

    void cancelRequest(CancelReason reason);

    jib getCombinedSources();
}
