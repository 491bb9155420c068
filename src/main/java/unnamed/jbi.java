/*
 * Adds nothing to nqo, and the private constructor prevents instances under this name.
 */
package unnamed;

/** The configured logger backend slot as the Flutter start path names it; the same as {@link nqo}. */
public final class jbi extends nqo {
    private jbi() {}
}
