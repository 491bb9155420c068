/*
 * Lets callers read a constant's number through getValue, whatever its enum type.
 */
package unnamed;

/** An enum whose values carry a number. */
public interface NumericEnum {
    int getValue();
}
