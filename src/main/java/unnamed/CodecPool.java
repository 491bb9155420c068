/*
 * Lazily creates one PigeonCodec per pool and returns that same instance on every later call.
 */
package unnamed;

/**
 * Makes the message codec of a plugin's channels on first use and keeps it: the Pigeon codec,
 * which reads and writes the auth results of the CDCVM API beside the standard types.
 */
public final class CodecPool {
    private final int kind;
    private volatile Object codec;

    public CodecPool(int kind) {
        this.kind = kind;
    }

    /** The codec, made on first use. */
    public Object get() {
        Object result = codec;
        // Double-checked locking: the volatile field makes a codec built by one thread fully
        // visible to the others, and the second check inside the lock keeps two threads from each
        // building one.
        if (result == null) {
            synchronized (this) {
                result = codec;
                if (result == null) {
                    result = new PigeonCodec();
                    codec = result;
                }
            }
        }
        return result;
    }
}
