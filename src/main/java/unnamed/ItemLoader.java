/*
 * Declares a single operation that turns a load request into a result.
 */
package unnamed;

/** Loads items for a request. */
public interface ItemLoader {
    Object load(LoadRequest request);
}
