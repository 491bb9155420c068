/*
 * For example, "ab" in "x ab" has start 2 and end 4, so its length is end minus start.
 */
package unnamed;

/** Where a token lies in a string: from {@link #start} (inclusive) to {@link #end} (exclusive). */
public class TokenSpan {
    public final int start;
    public final int end;

    public TokenSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
