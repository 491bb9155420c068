/*
 * Single-method interface through which a cache's holdings are released.
 */
package unnamed;

/** Controls the people cache; {@link #release} frees what it holds. */
public interface CacheController {
    void release();
}
