package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes a SHA-256 hash of values put into it. Numbers are written little-endian: either with
 * {@link #e}, or into the scratch buffer {@link #a} followed by {@link #i}. {@link #g} returns the
 * hash as lowercase hex.
 */
public final class nsr {
    public final ByteBuffer a = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    private final MessageDigest digest;
    private boolean done;

    public nsr() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /** Hashes the bytes written to the scratch buffer and clears it. */
    public nsr i() {
        checkNotDone();
        digest.update(a.array(), 0, a.position());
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
        digest.update(bytes);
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
        byte[] hash = digest.digest();
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    private void checkNotDone() {
        if (done) {
            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
        }
    }
}
