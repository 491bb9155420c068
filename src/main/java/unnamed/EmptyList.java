/*
 * Holds only a public size count that its users read and set directly.
 */
package unnamed;

/** A list of card futures and its size, as the card loaders walk it by index. */
public class EmptyList {
    public int size;
}
