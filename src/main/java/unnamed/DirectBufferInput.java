package unnamed;

import java.nio.ByteBuffer;

/** Reads a protocol message straight from a direct byte buffer. */
public class DirectBufferInput {
    private final ByteBuffer byteBuffer;
    public DirectBufferInput(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }
}
