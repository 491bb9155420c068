/*
 * Buffers every byte put into the hasher and hashes them only when g is called: i, e, f and a just
 * append to the input stream, and g runs the 16-byte block loop, the tail and the final mix over
 * the whole buffer. Callers may put numbers into the shared scratch buffer a, but must then call i
 * to move them into the input.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * A MurmurHash3 (x64, 128-bit, seed 0) hasher of the values put into it. Numbers are written
 * little-endian: either with {@link #e}, or into the scratch buffer {@link #a} followed by
 * {@link #i}. {@link #g} returns the hash, whose string form is the 16 hash bytes as lowercase hex
 * (h1 then h2, each little-endian).
 */
public final class nsr {
    /**
     * The two block-mix multipliers; mixK1 and mixK2 apply them in opposite order.
     */
    private static final long C1 = 0x87c37b91114253d5L;
    private static final long C2 = 0x4cf5ad432745937fL;

    public final ByteBuffer a = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    private final ByteArrayOutputStream input = new ByteArrayOutputStream();
    private boolean done;

    public nsr() {
    }

    /** Hashes the bytes written to the scratch buffer and clears it. */
    public nsr i() {
        checkNotDone();
        // Only the bytes put since the last clear are taken, up to position; clearing resets
        // position to 0, so the next number starts at the front.
        input.write(a.array(), 0, a.position());
        a.clear();
        return this;
    }

    /** Hashes an int. */
    public nsr e(int value) {
        a.putInt(value);
        return i();
    }

    /** Hashes the bytes. */
    public nsr f(byte[] bytes) {
        checkNotDone();
        input.write(bytes, 0, bytes.length);
        return this;
    }

    /** Hashes the text's bytes in the charset. */
    public nsr a(CharSequence text, Charset charset) {
        return f(text.toString().getBytes(charset));
    }

    /** The hash, as lowercase hex; the hasher cannot be used after. */
    public String g() {
        checkNotDone();
        done = true;
        byte[] data = input.toByteArray();
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        long h1 = 0;
        long h2 = 0;
        // Full 16-byte blocks are read first; e.g. 20 input bytes give one block, read as k1 from
        // bytes 0-7 and k2 from bytes 8-15, and leave a 4-byte tail.
        int blocks = data.length / 16;
        for (int b = 0; b < blocks; b++) {
            long k1 = in.getLong(b * 16);
            long k2 = in.getLong(b * 16 + 8);
            h1 ^= mixK1(k1);
            h1 = Long.rotateLeft(h1, 27) + h2;
            h1 = h1 * 5 + 0x52dce729;
            h2 ^= mixK2(k2);
            h2 = Long.rotateLeft(h2, 31) + h1;
            h2 = h2 * 5 + 0x38495ab5;
        }
        long k1 = 0;
        long k2 = 0;
        int tail = blocks * 16;
        // The tail is folded in little-endian order: tail byte j goes into k1 at bit 8*j when j is
        // below 8, and into k2 at bit 8*(j-8) for j from 8 to 14. For the 4-byte tail above only
        // k1 is set, and a zero k1 or k2 mixes to zero, so a missing tail adds nothing.
        for (int j = data.length - tail - 1; j >= 0; j--) {
            long v = data[tail + j] & 0xffL;
            if (j >= 8) {
                k2 ^= v << ((j - 8) * 8);
            } else {
                k1 ^= v << (j * 8);
            }
        }
        h1 ^= mixK1(k1);
        h2 ^= mixK2(k2);
        // The total length is mixed in, so inputs that differ only by trailing zero bytes still
        // hash differently.
        h1 ^= data.length;
        h2 ^= data.length;
        h1 += h2;
        h2 += h1;
        h1 = fmix64(h1);
        h2 = fmix64(h2);
        h1 += h2;
        h2 += h1;
        // h1 is written before h2, each as eight little-endian bytes, which fixes the order of the
        // hex digits.
        byte[] hash = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(h1).putLong(h2).array();
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // With radix 16, forDigit yields lowercase letters; masking with 0xf keeps negative
            // bytes in range.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    private static long mixK1(long k1) {
        k1 *= C1;
        k1 = Long.rotateLeft(k1, 31);
        return k1 * C2;
    }

    private static long mixK2(long k2) {
        k2 *= C2;
        k2 = Long.rotateLeft(k2, 33);
        return k2 * C1;
    }

    private static long fmix64(long k) {
        k ^= k >>> 33;
        k *= 0xff51afd7ed558ccdL;
        k ^= k >>> 33;
        k *= 0xc4ceb9fe1a85ec53L;
        k ^= k >>> 33;
        return k;
    }

    private void checkNotDone() {
        if (done) {
            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
        }
    }
}
