/*
 * A buffer of raw encoded bytes that can only grow; a is built empty and refuses appends, so every
 * message can share it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * The fields of a protocol-buffer message that its schema does not name, kept as their encoded
 * bytes so they are written back unchanged. {@link #a} is the empty, frozen set.
 */
public final class qkr {
    public static final qkr a = new qkr(new byte[0]);

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    qkr(byte[] initial) {
        bytes.write(initial, 0, initial.length);
    }

    /** Appends encoded fields. */
    void append(byte[] data, int offset, int length) {
        // The check is by identity with the shared instance only; any other qkr, even an empty
        // one, accepts appends.
        if (this == a) {
            throw new UnsupportedOperationException();
        }
        bytes.write(data, offset, length);
    }

    /** The encoded fields. */
    byte[] toByteArray() {
        return bytes.toByteArray();
    }

    int size() {
        return bytes.size();
    }
}
