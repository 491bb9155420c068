/*
 * Implementers report the number that stands for the value in encoded messages.
 */
package unnamed;

/** A protocol-buffer enum value with its wire number. */
public interface ProtoEnum {
    int getNumber();
}
