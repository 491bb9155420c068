/*
 * Three immutable texts, plus one flag that prepare sets while holding the object's lock.
 */
package unnamed;

/** A search query as shown to result listeners: its label and the two texts a batch may carry. */
public final class QueryInfo {
    public final String label;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Starts false, and only the synchronized prepare sets it.
     */
    private boolean prepared;

    public QueryInfo(String label, String primaryText, String secondaryText) {
        this.label = label;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** Marks the query as about to report results. */
    public synchronized void prepare() {
        prepared = true;
    }
}
