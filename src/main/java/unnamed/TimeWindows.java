/*
 * A mutable holder whose entries field is untyped; DEFAULT is one shared instance.
 */
package unnamed;

/** The time windows of a time score. */
public class TimeWindows {
    public static final TimeWindows DEFAULT = new TimeWindows();

    public Object entries;
}
