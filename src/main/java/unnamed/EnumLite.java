/*
 * One range test on a number, implemented by the enum verifiers.
 */
package unnamed;

/** Tells whether a number is a known value of a protocol-buffer enum. */
public interface EnumLite {
    boolean isInRange(int number);
}
