package unnamed;

import java.util.List;

/** The result of a batch: its batches. */
public class BatchResult {
    public List batches;
}
