/*
 * Declares only compareStrings and has no state or shared behaviour.
 */
package unnamed;

/** The base of CollatorComparator; subclasses supply the abstract operations. */
public abstract class StringComparator {
    protected abstract int compareStrings(String left, String right);
}
