/*
 * One method that takes a first and a second part and returns their combination.
 */
package unnamed;

/** Merges two result parts into one. */
public interface Merger {
    Object merge(Object first, Object second);
}
