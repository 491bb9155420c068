/*
 * Static helper: an sdl element yields its a() result, and any other object, null included, comes
 * back unchanged.
 */
package unnamed;

/** Unwraps a multibound set element: a provider gives its value, anything else is the value. */
public final class Unwrapper {
    private Unwrapper() {}

    public static Object unwrap(Object element) {
        return element instanceof sdl ? ((sdl) element).a() : element;
    }
}
