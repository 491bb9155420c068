package unnamed;

import java.nio.ByteBuffer;

/** The direct buffer input type. */
public class DirectBufferInput {
    private final ByteBuffer byteBuffer;
    public DirectBufferInput(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }
}
