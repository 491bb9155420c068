/*
 * Immutable byte sequence: the factories copy or encode their input into a private array, and
 * every accessor that hands bytes out returns a copy or a read-only stream, so no caller can
 * change the contents. Equality and hash follow the bytes, not identity.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes (a protocol-buffer bytes field); {@link #d} is empty. */
public final class qjs {
    public static final qjs d = new qjs(new byte[0]);

    private final byte[] bytes;

    private qjs(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The UTF-8 bytes of the text. */
    public static qjs u(String text) {
        // getBytes already returns a new array, so no clone is needed; unlike copyFrom, an empty
        // text gives a new object, not d.
        return new qjs(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the bytes. */
    public static qjs copyFrom(byte[] data) {
        // Empty input returns the singleton d, so copyFrom(new byte[0]) == d holds; other arrays
        // are cloned, so later writes to data do not reach this object.
        return data.length == 0 ? d : new qjs(data.clone());
    }

    /** The bytes decoded with the given charset. */
    public String x(java.nio.charset.Charset charset) {
        return new String(bytes, charset);
    }

    /** The bytes decoded as UTF-8 text. */
    public String y() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A stream that reads the bytes. */
    public java.io.InputStream h() {
        return new java.io.ByteArrayInputStream(bytes);
    }

    /** Same as {@link #toByteArray()}. */
    public byte[] B() {
        return toByteArray();
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof qjs && Arrays.equals(bytes, ((qjs) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteString[size=" + bytes.length + "]";
    }
}
