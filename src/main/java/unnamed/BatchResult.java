package unnamed;

import java.util.List;

/** The batch result type. */
public class BatchResult {
    public List batches;
}
