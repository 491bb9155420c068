/*
 * An empty attribute array in a non-instantiable holder, so there is no valid index into it.
 */
package unnamed;

/** The styleable attributes of a timeline item: its code reads none of them. */
public final class TimelineItemViewStyleable {
    public static final int[] attrs = {};

    private TimelineItemViewStyleable() {
    }
}
