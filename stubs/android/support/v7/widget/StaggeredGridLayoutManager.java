// Stand-in for the Android Support RecyclerView library (not its code): a staggered grid layout manager.
package android.support.v7.widget;

/**
 * Empty here, with no layout behaviour and no constructor but the default one.
 */
public class StaggeredGridLayoutManager {
}
