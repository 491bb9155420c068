package unnamed;

/** The adapter of a list ({@link android.support.v7.widget.RecyclerView}): {@link #a()} is its item count. */
public abstract class RecyclerAdapter {
    /** The number of items. */
    public abstract int a();
}
