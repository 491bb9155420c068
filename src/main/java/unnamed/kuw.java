/*
 * Immutable byte-string value: every array going in or out is cloned, and equality and hashing
 * compare contents.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes ({@link #b} is the empty one), made from text or an array. */
public final class kuw {
    public static final kuw b = new kuw(new byte[0]);

    private final byte[] bytes;

    private kuw(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The UTF-8 bytes of the text. */
    public static kuw u(String text) {
        // No clone is needed here because getBytes already returns a new array.
        return new kuw(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the bytes. */
    public static kuw s(byte[] data) {
        // Null and zero-length input both map to the shared b, so s(null) does not throw.
        return data == null || data.length == 0 ? b : new kuw(data.clone());
    }

    /** A copy of the bytes. */
    public byte[] z() {
        return bytes.clone();
    }

    /** The bytes decoded as UTF-8 text. */
    public String v() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares contents, so u("a") equals s(new byte[] {97}) and both have the same
        // hash code.
        return o instanceof kuw && Arrays.equals(bytes, ((kuw) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
