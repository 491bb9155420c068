/*
 * Keeps the constructor's string in p0, next to two public objects for blob handles and embedding
 * data.
 */
package unnamed;

/** State and operations used by AppSearchUtils. */
public final class PutRequestBuilder {
    final String p0;
    public Object blobHandles;
    public Object embeddingData;

    public PutRequestBuilder(String arg0) {
        this.p0 = arg0;
    }

    public Object build() {
        return null;
    }
}
