/*
 * Redeclares qkz's c without changing its signature.
 */
package unnamed;

/** A repeated long field of the lite runtime; c() says whether it can be changed. */
public interface qky extends qkz {
    boolean c();
}
