/*
 * Declares a single boolean test over any object, usable as a lambda target.
 */
package unnamed;

/** An interface with {@code apply}. */
public interface ValuePredicate {
    boolean apply(Object obj);
}
