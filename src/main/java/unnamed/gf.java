/*
 * One global mutable flag, false until some code sets it; instances cannot be made.
 */
package unnamed;

/** Whether compat views may load vector drawables from resources (screens that show them set it). */
public final class gf {
    public static boolean a;

    private gf() {}
}
