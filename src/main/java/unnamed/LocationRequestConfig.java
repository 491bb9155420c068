/*
 * Holds the interval, minimum distance and quality as plain objects, which LocationRequestCompat
 * reads as Numbers.
 */
package unnamed;

/** State and operations used by CoordinatorBehavior. */
public final class LocationRequestConfig {
    public Object intervalMillis;
    public Object minUpdateDistanceMeters;
    public Object quality;

    public Object getFastestIntervalMillis() {
        return null;
    }
}
