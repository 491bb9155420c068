package unnamed;

/** Marks an outcome that is a failure. */
public interface OutcomeFailure {
}
