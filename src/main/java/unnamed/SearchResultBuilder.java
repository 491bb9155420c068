/*
 * Gathers the parts of an AppSearch search result; p0 holds either a SearchResultData or a string,
 * depending on which constructor was used.
 */
package unnamed;

/** Builds an AppSearch search result: document, match infos and ranking signals. */
public final class SearchResultBuilder {
    Object p0;
    String p1;
    public Object matchInfos;
    public Object rankingSignal;
    public Object rankingScores;

    public SearchResultBuilder(SearchResultData arg0) {
        this.p0 = arg0;
    }

    /**
     * Only this constructor sets p1; the other constructor leaves it null.
     */
    public SearchResultBuilder(String arg0, String arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public void ensureMutable() {
    }

    public void build() {
    }

    public void setGenericDocument(GenericDocumentData arg0) {
    }

    public void ensureInitialized() {
    }

    public void addChild(SearchResultData arg0) {
    }
}
