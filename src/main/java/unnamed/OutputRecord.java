package unnamed;

/** The output a record-processing step writes to; waiters are notified on it when the step completes. */
public interface OutputRecord {
}
