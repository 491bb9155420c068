/*
 * Implementers map a stored enum number to the value ProtoConvertedList returns.
 */
package unnamed;

/** Turns the stored number of a repeated enum field into its enum value. */
public interface ProtoListConverter {
    Object convert(int number);
}
