/*
 * A plain data holder with one public raw List field and no accessors or checks.
 */
package unnamed;

import java.util.List;

/** The result of a fetch: the batches it returned. */
public class BatchResult {
    public List batches;
}
