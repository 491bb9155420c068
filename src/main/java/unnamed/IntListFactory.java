/*
 * Maps each int of a repeated enum field to the object the message exposes for it.
 */
package unnamed;

/** Converts the int values of a repeated enum field into the values the message exposes. */
public interface IntListFactory {
    Object convert(int value);
}
