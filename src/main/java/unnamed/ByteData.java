/*
 * Immutable byte value compared by content. The constructor and toByteArray both copy, so no
 * caller can change the held array.
 */
package unnamed;

import java.util.Arrays;

/** Immutable bytes, such as a sync token. */
public final class ByteData {
    /** No bytes. */
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        // A null argument throws NullPointerException here, because clone is called on it.
        this.bytes = bytes.clone();
    }

    /** Returns a copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
