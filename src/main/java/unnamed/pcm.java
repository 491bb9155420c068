/*
 * Holds a single public, mutable Object field a and has no behaviour.
 */
package unnamed;

/** A sound pool. */
public class pcm {
    public Object a;
}
