/*
 * Stateless type with one shared instance in DEFAULT.
 */
package unnamed;

/** Helper of the app runtime. */
public final class awf {
    public static final awf DEFAULT = new awf();
}
