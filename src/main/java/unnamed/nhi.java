/*
 * m answers through contains, which by default scans the elements in iteration order.
 */
package unnamed;

/** An immutable collection that can be asked whether it holds an element ({@link #m}). */
public abstract class nhi extends ngp {
    /** Whether the element is present. */
    public boolean m(Object element) {
        return contains(element);
    }
}
