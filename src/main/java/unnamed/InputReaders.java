/*
 * Hands a coded input to message schemas as their field reader, after rejecting a null input.
 */
package unnamed;

/** Field readers for message schemas. */
public class InputReaders {
    protected InputReaders() {}

    /** The reader of {@code input}: schemas read fields straight from the coded input. */
    public static Object forCodedInput(CodedInput input) {
        // A null input fails here at once, with the parameter name as the message, instead of
        // later inside a schema.
        if (input == null) {
            throw new NullPointerException("input");
        }
        // No wrapper is made: schemas read through the very object passed in.
        return input;
    }
}
