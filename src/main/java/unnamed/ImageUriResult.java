/*
 * Immutable wrapper around one untyped result value returned for an image request.
 */
package unnamed;

/** Result of an image request: the resulting value (e.g. compressed bytes or a URI). */
public final class ImageUriResult {
    public final Object value;

    public ImageUriResult(Object value) {
        this.value = value;
    }
}
