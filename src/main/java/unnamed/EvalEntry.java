/*
 * Mutable holder whose single public resource field stays null until a caller assigns it.
 */
package unnamed;

/** One evaluation entry of a metric: the resource it measured. */
public class EvalEntry {
    public ResourceProto resource;
}
