/*
 * Three final fields, set once by the constructor without checks, so text may be null and position
 * can be any int.
 */
package unnamed;

/** Describes a batch of search results sent to listeners: whether it completes the query, its text and position. */
public final class ResultBatchInfo {
    public final boolean complete;
    public final String text;
    public final int position;

    public ResultBatchInfo(boolean complete, String text, int position) {
        this.complete = complete;
        this.text = text;
        this.position = position;
    }
}
