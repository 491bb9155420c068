/*
 * Wraps one contact field's interaction scorers as they are given.
 */
package unnamed;

/** The interaction scorers of one contact field, by interaction type. */
public final class ScorerEntry {
    public final Object scores;

    public ScorerEntry(Object scores) {
        this.scores = scores;
    }
}
