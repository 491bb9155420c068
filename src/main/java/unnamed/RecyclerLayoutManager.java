package unnamed;

/** The layout manager of a list: lays its items out along one axis, which is the one it scrolls. */
public class RecyclerLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public RecyclerLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    /** The adapter position of an item view: its index in its list. */
    public int d(android.view.View item) {
        return item.getParent() instanceof android.view.ViewGroup
                ? ((android.view.ViewGroup) item.getParent()).indexOfChild(item) : -1;
    }
}
