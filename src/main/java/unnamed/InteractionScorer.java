/*
 * Single-method contract mapping a scoring context to a double score.
 */
package unnamed;

/** Scores the interactions of one type with a contact field. */
public interface InteractionScorer {
    double score(ScoringContext context);
}
