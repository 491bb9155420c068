/*
 * Hands the given byte array to BytesSource and answers emptyBytes by encoding a string literal as
 * ISO-8859-1, a new array each call.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

final class EmptyBytesSourceA extends BytesSource {
    @Override
    protected final byte[] emptyBytes() {
        return "".getBytes(StandardCharsets.ISO_8859_1);
    }

    public EmptyBytesSourceA(byte[] bytes) {
        super(bytes);
    }
}
