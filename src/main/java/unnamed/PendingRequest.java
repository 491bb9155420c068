/*
 * Pairs a request code with its lazily held content, both final.
 */
package unnamed;

/** A request waiting to be stored or removed; content with no value means removal. */
public final class PendingRequest {
    public final int requestCode;
    public final LazyValue content;

    public PendingRequest(int requestCode, LazyValue content) {
        this.requestCode = requestCode;
        this.content = content;
    }
}
