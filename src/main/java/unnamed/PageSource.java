/*
 * Each nextPage call gives a future of the following page; close ends the sequence.
 */
package unnamed;

/** Hands out the next page of search results and is closed when done. */
public interface PageSource {
    Future2 nextPage();
    void close();
}
