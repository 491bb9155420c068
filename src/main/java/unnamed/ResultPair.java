/*
 * Two accessors, one for each result of the pair.
 */
package unnamed;

/** A pair of results. */
public interface ResultPair {
    Object first();

    Object second();
}
