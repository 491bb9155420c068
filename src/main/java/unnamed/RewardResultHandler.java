/*
 * A function that passes a true result through unchanged and throws for anything else.
 */
package unnamed;

/** Reads the rewards service's answer to a show request: a reward it did not update is a failure. */
public final class RewardResultHandler implements java.util.function.Function<Boolean, Boolean> {
    private final RewardRepository repository;

    public RewardResultHandler(RewardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Boolean apply(Boolean updated) {
        // Boolean.TRUE.equals treats null like false, so a null or false result throws
        // IllegalStateException rather than a NullPointerException from unboxing.
        if (!Boolean.TRUE.equals(updated)) {
            throw new IllegalStateException("Reward not updated");
        }
        return updated;
    }
}
