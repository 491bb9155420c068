/*
 * Exposes only the height and vertical padding of a layout manager.
 */
package unnamed;

/** A layout manager seen through its height and vertical padding. */
public interface LayoutManagerBase {
    int getHeight();
    int getPaddingBottom();
    int getPaddingTop();
}
