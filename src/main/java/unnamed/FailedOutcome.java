package unnamed;

/** The failed outcome contract. */
public interface FailedOutcome {
    Object cause();
}
