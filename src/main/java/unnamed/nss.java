/*
 * Every call to b returns a new, independent nsr, so the one shared instance a can serve many
 * hashes at once.
 */
package unnamed;

/** MurmurHash3 (x64, 128-bit) as a {@link nsh}; {@link #a} is the one with seed 0. */
public final class nss implements nsh {
    /** MurmurHash3 x64 128-bit, seed 0. */
    public static final nsh a = new nss();

    private nss() {}

    @Override
    public nsr b() {
        return new nsr();
    }

    @Override
    public String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
