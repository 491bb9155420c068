/*
 * Mutable holder for an image encode's result value, untyped and initially null.
 */
package unnamed;

/** The result of encoding an image. */
public class ImageResult {
    public Object value;
}
