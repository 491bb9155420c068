/*
 * Declares only a public static field a of its own type, which is not set here.
 */
package unnamed;

/** A lite-runtime message that holds metadata. */
public class qkc {
    public static qkc a;
}
