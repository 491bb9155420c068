/*
 * Exposes fal's force-dark feature again as d; the private constructor leaves only static use.
 */
package unnamed;

/** The WebView feature checks as the platform view names them; the same as {@link fal}. */
public final class cni extends fal {
    /** The force-dark strategy feature: {@link fal#c}. */
    public static final Feature d = c;

    private cni() {}
}
