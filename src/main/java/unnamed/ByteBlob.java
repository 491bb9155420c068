/*
 * Immutable byte wrapper that copies the array on the way in and on the way out. Equality and hash
 * go by content, so blobs can serve as map keys.
 */
package unnamed;

import java.util.Arrays;

/** An immutable blob of bytes read from the database. */
public final class ByteBlob {
    private final byte[] bytes;

    private ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A blob with a copy of the bytes, or null for null. */
    public static ByteBlob fromBytes(byte[] bytes) {
        // Null passes through as null rather than becoming a blob, so callers must handle a null
        // result.
        return bytes == null ? null : new ByteBlob(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteBlob && Arrays.equals(bytes, ((ByteBlob) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
