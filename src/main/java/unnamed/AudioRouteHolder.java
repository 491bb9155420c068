/*
 * Single callback with no arguments or result; refresh updates the held route in place.
 */
package unnamed;

/** Holds the current audio route; refresh re-reads it. */
public interface AudioRouteHolder {
    void refresh();
}
