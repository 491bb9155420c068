/*
 * Holds a byte array and a read position that starts at 0. readRemaining copies the unread tail
 * and moves to the end, after which checkLastTagWas(0) passes.
 */
package unnamed;

/** Reader of protobuf wire data over a byte array; remembers the last tag read. */
public class CodedInput {
    private final byte[] buffer;
    /** The last tag read; 0 at the end of the input. */
    public int lastTag;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Returns a reader over {@code buffer}. */
    public static CodedInput newInstance(byte[] buffer) {
        return new CodedInput(buffer);
    }

    private int position;

    /**
     * Reads everything not read yet; the input is then at its end, so the last tag is 0.
     */
    public byte[] readRemaining() {
        // Math.min bounds the start of the copy, so a position past the end yields an empty array
        // instead of an exception.
        byte[] rest = java.util.Arrays.copyOfRange(buffer, Math.min(position, buffer.length), buffer.length);
        position = buffer.length;
        lastTag = 0;
        return rest;
    }

    /** Throws unless the last tag read was {@code tag}; 0 checks that the whole input was read. */
    public void checkLastTagWas(int tag) throws ProtoParseException {
        // Any other value, such as a tag left over from an earlier read, throws
        // ProtoParseException.
        if (lastTag != tag) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
