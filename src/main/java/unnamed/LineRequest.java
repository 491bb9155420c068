/*
 * Serialises a spec to bytes: the UTF-8 name, one newline byte, then the raw payload.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** A line request ready to send. */
public final class LineRequest {
    public final LineSpec spec;

    public LineRequest(LineSpec spec) {
        this.spec = spec;
    }

    /** The request bytes: the name, a newline, then the payload. */
    public byte[] toBytes() {
        // The name is encoded as UTF-8, so the byte length can exceed the character count.
        byte[] name = spec.name.getBytes(StandardCharsets.UTF_8);
        // A null payload counts as empty, so the output then ends with the newline.
        byte[] payload = spec.payload == null ? new byte[0] : spec.payload;
        // Example: name "ab" with payload {1, 2} gives 2 + 1 + 2 = 5 bytes: 'a', 'b', '\n', 1, 2.
        byte[] out = new byte[name.length + 1 + payload.length];
        System.arraycopy(name, 0, out, 0, name.length);
        out[name.length] = '\n';
        System.arraycopy(payload, 0, out, name.length + 1, payload.length);
        return out;
    }
}
