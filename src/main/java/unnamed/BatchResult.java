package unnamed;

/** The batch result type. */
public class BatchResult {
    public Object batches;
}
