/*
 * Carries a single public, mutable, untyped field a and nothing else.
 */
package unnamed;

/** Helper of the app runtime. */
public final class suk {
    public Object a;
}
