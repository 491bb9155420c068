/*
 * Mutable carrier of one untyped stats value, read and written directly.
 */
package unnamed;

/** A playback statistics update. */
public class StatsUpdate {
    public Object value;
}
