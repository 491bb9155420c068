/*
 * Immutable byte sequence compared by content. copyFrom copies on entry and toByteArray copies on
 * exit. newCodedInput hands the held array to a new CodedInput for reading.
 */
package unnamed;

import java.util.Arrays;

/** Immutable sequence of bytes, such as a serialized message. */
public class ByteSequence {
    private final byte[] bytes;

    /**
     * Private, so every instance comes through copyFrom and the caller's own array is never the
     * one held.
     */
    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the given bytes into a new sequence. */
    public static ByteSequence copyFrom(byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }

    /** Returns a copy of these bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** Returns a reader positioned at the start of these bytes. */
    public CodedInput newCodedInput() {
        return new CodedInput(bytes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
