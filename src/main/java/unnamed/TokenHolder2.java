/*
 * Mutable holder of one untyped token, which starts as null.
 */
package unnamed;

/** Holds a token. */
public class TokenHolder2 {
    public Object token;
}
