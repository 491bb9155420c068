/*
 * Lets callers read a constant's number without knowing its concrete enum type.
 */
package unnamed;

/** An enum whose constants have wire numbers. */
public interface NumberedEnum {
    int getNumber();
}
