/*
 * Wraps a byte range for front-to-back reading without copying it.
 */
package unnamed;

import java.nio.ByteBuffer;

/** The bytes a protocol message is parsed from, read front to back. */
public class ProtoInput {
    protected final ByteBuffer buffer;

    protected ProtoInput(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** Reads {@code length} bytes of {@code bytes} starting at {@code offset}, without copying. */
    public static ProtoInput newInstance(byte[] bytes, int offset, int length) {
        // slice makes position 0 fall at offset; a range outside the array makes ByteBuffer.wrap
        // throw IndexOutOfBoundsException.
        return new ProtoInput(ByteBuffer.wrap(bytes, offset, length).slice());
    }
}
