/*
 * Holds an optional score as a nullable Double and turns it into an OptionalResult on request.
 */
package unnamed;

/** The score computed for a person field, if any. */
public final class FieldScoreData {
    /**
     * Null stands for no computed score; score() maps it to absent.
     */
    private final Double score;

    public FieldScoreData(Double score) {
        this.score = score;
    }

    public OptionalResult score() {
        return score == null ? OptionalResult.absent() : OptionalResult.of(score);
    }
}
