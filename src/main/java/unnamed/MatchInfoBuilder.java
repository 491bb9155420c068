/*
 * Keeps the property path given at construction in p0; the range fields are public and callers set
 * them directly.
 */
package unnamed;

/** Builds the match info of a search result for a property path: exact match and snippet ranges. */
public final class MatchInfoBuilder {
    final String p0;
    public Object exactMatchRange;
    public Object snippetRange;
    public RangeBuilder utf16MatchRange;

    public MatchInfoBuilder(String arg0) {
        this.p0 = arg0;
    }

    public void build() {
    }
}
