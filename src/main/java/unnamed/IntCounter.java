/*
 * Holds an int in a public field so a lambda can change a count that its caller reads.
 */
package unnamed;

/** A mutable int, shared by a lambda and its caller. */
public final class IntCounter {
    public int value;
}
