/*
 * A fixed holder of ten contact-ranking score weights.
 */
package unnamed;

/** Ten score weights of a contact-ranking config. */
public final class ScoreSet {
    public final int[] scores;

    public ScoreSet(int s1, int s2, int s3, int s4, int s5, int s6, int s7, int s8, int s9, int s10) {
        // Stored in argument order: scores[0] is s1 and scores[9] is s10.
        this.scores = new int[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10};
    }
}
