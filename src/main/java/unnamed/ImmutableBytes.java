/*
 * Wraps a byte array callers never reach: copyFrom clones on the way in and toByteArray clones on
 * the way out. Equality and hash go by content.
 */
package unnamed;

import java.util.Arrays;

/** An immutable sequence of bytes. */
public final class ImmutableBytes {
    private final byte[] bytes;

    private ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ImmutableBytes copyFrom(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        // Content equality: instances made from two separate arrays {1, 2} are equal and share a
        // hash code.
        return o instanceof ImmutableBytes && Arrays.equals(bytes, ((ImmutableBytes) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
