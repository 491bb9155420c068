/*
 * Immutable holder of one int, fixed by the constructor.
 */
package unnamed;

/** Marks how a rule matched a request field; the kind tells the match type. */
public final class MatchTag {
    public final int kind;

    public MatchTag(int kind) {
        this.kind = kind;
    }
}
