/*
 * Message input over a slice of the buffer: reading starts at the buffer's current position and
 * stops at its limit, sharing the buffer's memory.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Reads a protocol message straight from a direct byte buffer, without copying it to the heap. */
public class DirectBufferInput extends ProtoInput {
    public DirectBufferInput(ByteBuffer buffer) {
        super(buffer.slice());
    }
}
