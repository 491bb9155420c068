/*
 * Reader over the bytes of a ProtoInput that schemas consume when merging; it reads through its
 * own view of the input's buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Reads the bytes of a {@link ProtoInput} for a schema to merge into a message. */
public final class ProtoReader {
    private final ByteBuffer buffer;

    ProtoReader(ProtoInput input) {
        // duplicate shares the bytes but has its own position and limit, so reading here leaves
        // the input's buffer position unchanged.
        this.buffer = input.buffer.duplicate();
    }

    /** The bytes not read yet; the reader is then at its end. */
    public byte[] readRemaining() {
        // Consumes everything left, so a second call returns an empty array.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
