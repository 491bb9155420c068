/*
 * Mutable holder of two Strings, an int and an Object, all public fields.
 */
package unnamed;

/** One stored entry of an app: name {@link #a}, value {@link #b}, code {@link #c}, data {@link #d}. */
public final class hsg {
    public String a;
    public String b;
    public int c;
    public Object d;
}
