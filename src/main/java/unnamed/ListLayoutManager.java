/*
 * Adds a reverse-layout flag to a RecyclerLayoutManager.
 */
package unnamed;

/** A list's layout manager that lays its items along one axis ({@link #HORIZONTAL} or {@link #VERTICAL}). */
public class ListLayoutManager extends RecyclerLayoutManager {
    /** Whether the items are laid out from the end. */
    public final boolean reverseLayout;

    public ListLayoutManager(int orientation, boolean reverseLayout) {
        // The orientation is handed to the superclass; this class keeps only the reverse flag.
        super(orientation);
        this.reverseLayout = reverseLayout;
    }
}
