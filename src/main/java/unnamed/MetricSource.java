/*
 * A one-constant enum; DEFAULT is the only source.
 */
package unnamed;

/** Where a logged metric event comes from. */
public enum MetricSource {
    DEFAULT
}
