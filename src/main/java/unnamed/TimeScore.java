/*
 * A mutable holder. DEFAULT is one shared instance with weight 0 and null windows.
 */
package unnamed;

/** A score that depends on the time: its weight and time windows. */
public class TimeScore {
    public static final TimeScore DEFAULT = new TimeScore();

    public float weight;
    public TimeWindows windows;
}
