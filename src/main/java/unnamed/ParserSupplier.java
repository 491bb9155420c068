/*
 * Has one method, which returns the Cache that parsed entries are stored into.
 */
package unnamed;

/** Supplies the cache parsed entries go into. */
public interface ParserSupplier {
    Cache get();
}
