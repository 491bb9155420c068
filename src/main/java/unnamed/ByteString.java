/*
 * Immutable byte string made by copying an array or by encoding text as UTF-8. It is read back by
 * index, as a copy, as UTF-8 text or through a CodedInput. Equality and hash go by content, and
 * toString reports only the size.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A ByteString holding a copy of {@code bytes}. */
    public static ByteString copyFrom(byte[] bytes) {
        // An empty input returns the shared EMPTY instance instead of a new one; a null input
        // throws.
        return bytes.length == 0 ? EMPTY : new ByteString(bytes.clone());
    }

    /** A ByteString holding {@code text} encoded as UTF-8. */
    public static ByteString copyFromUtf8(String text) {
        // The encoded array is freshly made, so it is kept without a copy; unlike copyFrom, empty
        // text yields a new instance, not EMPTY.
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte byteAt(int index) {
        // An index outside 0 to size minus one throws ArrayIndexOutOfBoundsException.
        return bytes[index];
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** A reader over these bytes. */
    public CodedInput newCodedInput() {
        return CodedInput.newInstance(bytes);
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // Only the length appears, never the content, e.g. "ByteString(size=3)".
        return "ByteString(size=" + bytes.length + ")";
    }
}
