/*
 * Membership test over contact method types, which it takes as Object.
 */
package unnamed;

/** A set of contact method types. */
public interface MethodNameSet {
    boolean contains(Object methodType);
}
