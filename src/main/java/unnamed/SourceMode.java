/*
 * A fieldless two-value enum; unlike the proto enums beside it, its constants carry no wire
 * numbers.
 */
package unnamed;

/** How a people-data client picks its source: by default, or only from the cache. */
public enum SourceMode {
    DEFAULT,
    CACHE_ONLY
}
