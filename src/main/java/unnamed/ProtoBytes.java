/*
 * Holds a byte array behind an immutable wrapper: factories copy data in, toByteArray copies it
 * out, and equality and hashing compare contents.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** An immutable sequence of bytes, as held by a bytes field of a message. */
public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    private final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the bytes. */
    public static ProtoBytes copyFrom(byte[] data) {
        // Cloning means later writes to the caller's array never reach this object; zero length
        // shares EMPTY instead.
        return data.length == 0 ? EMPTY : new ProtoBytes(data.clone());
    }

    /** All bytes read from the stream, up to its end. */
    public static ProtoBytes read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // An empty stream gives a new empty instance rather than EMPTY; equals still treats the
        // two as equal because it compares contents.
        return new ProtoBytes(out.toByteArray());
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        // Returns a copy so callers cannot alter the held bytes.
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    /** A coded input reading these bytes. */
    public CodedInput newCodedInput() {
        return new CodedInput(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
