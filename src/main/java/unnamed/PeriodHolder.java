/*
 * Mutable holder whose period key callers set and read directly.
 */
package unnamed;

/** Holds the key of a media period. */
public class PeriodHolder {
    public Object periodKey;
}
