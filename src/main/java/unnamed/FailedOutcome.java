package unnamed;

/** An outcome that failed, with its cause. */
public interface FailedOutcome {
    Object cause();
}
