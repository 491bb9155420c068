/*
 * Holds one mutable, untyped typeNumber field and nothing else.
 */
package unnamed;

/** State and operations used by BranchPredicate. */
public final class TypedEntry {
    public Object typeNumber;
}
