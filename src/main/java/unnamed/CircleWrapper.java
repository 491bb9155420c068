/*
 * Holds a non-null CircleDelegate; the constructor throws NullPointerException with the message
 * delegate when given null.
 */
package unnamed;

/** A circle on a Google map, as handed to click listeners. */
public final class CircleWrapper {
    public final CircleDelegate delegate;

    public CircleWrapper(CircleDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }
}
